package analytics.event;

/**
 * A unit of work.
 */
public abstract class EventTask {
    /**
     * Executes the task.
     */
    public abstract void run();
}
