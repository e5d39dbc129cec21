package app.executor;

public class DelayedTask extends Task2 {

    public final long delayMillis;
    public final Runnable task;


    public DelayedTask(TaskExecutor taskExecutor, long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void runTask() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
        }
        this.task.run();

    }
}
