package app.executor;

public abstract class Task2 implements Runnable{

    @Override
    public void run() {
        runTask();
    }

    /**
     * 运行
     */
    public  abstract void runTask();

}
