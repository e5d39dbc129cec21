package app.cache.async;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    private final boolean array;
    private final Context context;
    private final TaskCompletionSource taskCompletionSource;

    public TaskRunnable(Context context, boolean flag, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.array = flag;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        ConfigUtils.resolve(this.context, this.array, this.taskCompletionSource);
    }
}
