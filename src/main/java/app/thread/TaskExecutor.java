package app.thread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.StringDecoder;

public final class TaskExecutor {

    static {
        StringDecoder.decode("");
    }

    // TaskExecutor instance
    public static volatile TaskExecutor instance = null;

    // Thread pool executor for worker tasks
    public final ExecutorService workerPool;

    // Single-thread executor
    public final ExecutorService singleThreadPool;

    // Thread pool executor for background tasks
    public final ExecutorService backgroundPool;

    // Create the three executors
    public TaskExecutor() {
        workerPool = new ThreadPoolExecutor(
                5,
                50,
                60L,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(30),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );

        singleThreadPool = Executors.newSingleThreadExecutor();

        backgroundPool = new ThreadPoolExecutor(
                5,
                50,
                60L,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(30),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );
    }

    // Get singleton instance of TaskExecutor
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

    // Run a task on the worker pool
    public final void executeOnWorkers(Runnable runnable) {
        if (runnable != null) {
            submit(
                    new DelayedTask(this, 0,
                            runnable
                    ),
                    TaskExecutor.WORKER_POOL
            );
        }
    }

    // Run a task on the background pool
    public final void executeOnBackground(final Runnable runnable) {
        if (runnable != null) {
            submit(
                    new Task2() {
                        @Override
                        public void runTask() {
                            runnable.run();
                        }
                    },
                    TaskExecutor.BACKGROUND_POOL
            );
        }
    }

    // Submit a given task to specific pool
    public final void submit(Task2 task, int poolType) {
        switch (poolType) {
            case SINGLE_POOL:
                if (!singleThreadPool.isShutdown()) {
                    singleThreadPool.execute(task);
                }
                break;
            case WORKER_POOL:
                if (!workerPool.isShutdown()) {
                    workerPool.execute(task);
                }
                break;
            case BACKGROUND_POOL:
                if (!backgroundPool.isShutdown()) {
                    backgroundPool.execute(task);
                }
                break;
            default:
                break;
        }
    }

    // Type definition for TaskExecutor types
    private static final int SINGLE_POOL = 1;
    private static final int WORKER_POOL = 2;
    private static final int BACKGROUND_POOL = 3;
}
