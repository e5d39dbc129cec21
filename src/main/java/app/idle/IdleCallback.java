package app.idle;

import android.os.MessageQueue;

import kotlin.jvm.functions.Function0;

public final class IdleCallback implements MessageQueue.IdleHandler {
    private final Function0 callback;

    @Override
    public final boolean queueIdle() {
        callback.invoke();
        return false;
    }

    public IdleCallback(Function0 callback) {
        this.callback = callback;
    }
}
