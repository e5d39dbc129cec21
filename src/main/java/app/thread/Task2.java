package app.thread;

/**
 * base task whose run() delegates to runTask()
 */

public abstract class Task2 implements Runnable {
    @Override
    public void run() {
        runTask();
    }

    public abstract void runTask();
}
