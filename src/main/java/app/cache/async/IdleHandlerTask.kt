package app.cache.async

import android.os.MessageQueue

/** Runs the action once when the queue next goes idle. */
class IdleHandlerTask(private val queue: MessageQueue, private val action: () -> Unit) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        action()
        return false
    }
}
