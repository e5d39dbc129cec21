package app.cache.async

import android.os.Looper
import android.os.MessageQueue
import kotlinx.coroutines.CoroutineScope

class IdleCallbackAction(private val action: () -> Unit) {
    suspend operator fun CoroutineScope.invoke() {
        val queue = Looper.myQueue()
        queue.addIdleHandler(IdleHandlerTask(queue, action))
    }

    companion object {
        @JvmStatic
        fun registerIdle(queue: MessageQueue, action: () -> Unit) {
            queue.addIdleHandler(SimpleIdleHandler(action))
        }

        @JvmStatic
        fun postIdleHandler(queue: MessageQueue, action: () -> Unit): Boolean {
            BackgroundExecutor.executor.execute {
                registerIdle(queue, action)
            }
            return false
        }
    }
}
