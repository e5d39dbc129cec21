package app.executor;

import app.StringDecoder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    static {
        StringDecoder.decode("");
    }

    public final ExecutorService workerPool = new ThreadPoolExecutor(
                    5,
                    50,
                    60L,
                    TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(30),
                   new ThreadPoolExecutor.CallerRunsPolicy()
            );

    /**
     * 串行线程池
     */
    public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    public final ExecutorService cpuPool = new ThreadPoolExecutor(
            10,
            50,
            60L,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(30),
            new ThreadPoolExecutor.CallerRunsPolicy()
    );

    /**
     * 单例
     */
    public static volatile TaskExecutor instance = null;

    /**
     * 获取任务执行管理器单例
     */
    public static TaskExecutor getInstance() {

        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }

        return instance;
    }

    /**
     * 发送任务到 workerPool
     */
    public final void postToWorker(Runnable runnable) {
        if (runnable != null) {
            dispatch(new DelayedTask(this, 0, runnable), 2);
        }
    }

    /**
     * 发送串行任务
     */
    public final void postToSerial(Runnable runnable) {
        if (runnable != null) {
            dispatch(new Task2() {
                @Override
                public void runTask() {
                    runnable.run();
                }
            }, 1);
        }
    }

    /**
     * 发送任务到 cpuPool
     */
    public final  void postToCpu(final Runnable runnable) {
        if (runnable != null) {
            dispatch(new Task2() {
                @Override
                public void runTask() {
                    runnable.run();
                }
            }, 3);
        }
    }


    public final void dispatch(Task2 task, final int poolType) {

        switch (poolType) {
            case 3:
                if (!cpuPool.isShutdown()) {
                    cpuPool.execute(task);
                    return;
                }
                break;
            case 1:
                if (!singleExecutor.isShutdown()) {
                    singleExecutor.execute(task);
                }
                break;
            case 2:
                if (!workerPool.isShutdown()) {
                    workerPool.execute(task);
                    return;
                }
                break;
        }
    }
}
