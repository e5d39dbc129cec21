package app.thread;

/**
 * task that runs a wrapped runnable
 */

public class WrappedTask extends Task2 {
    public final Runnable task;

    public WrappedTask(TaskExecutor executor, Runnable task) {
        this.task = task;
    }

    @Override
    public void runTask() {
        task.run();
    }
}
