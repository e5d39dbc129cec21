package app.thread;

/**
 * task that sleeps for a delay, then runs a wrapped runnable
 */
public class DelayedTask extends Task2 {
    public final long delayMillis;

    public final Runnable task;

    public DelayedTask(TaskExecutor executor, long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void runTask() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException ie) {
            // ignored
        }
        task.run();
    }
}
