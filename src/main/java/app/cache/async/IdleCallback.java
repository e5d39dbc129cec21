package app.cache.async;

import android.os.MessageQueue;

import kotlin.jvm.functions.Function0;

public final class IdleCallback implements MessageQueue.IdleHandler {
    private final MessageQueue messageDecode;
    private final Function0 appCategory;

    public IdleCallback(MessageQueue messageQueue, Function0 function0) {
        this.messageDecode = messageQueue;
        this.appCategory = function0;
    }

    @Override
    public final boolean queueIdle() {
        IdleCallbackAction.postIdleHandler(this.messageDecode, this.appCategory);
        return false;
    }
}
