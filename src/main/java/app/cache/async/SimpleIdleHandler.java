package app.cache.async;

import android.os.MessageQueue;

import kotlin.jvm.functions.Function0;

public final class SimpleIdleHandler implements MessageQueue.IdleHandler {
    private final Function0 appCategory;

    @Override
    public final boolean queueIdle() {
        this.appCategory.invoke();
        return false;
    }

    public SimpleIdleHandler(Function0 function0) {
        this.appCategory = function0;
    }
}
