package app.cache.async

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.concurrent.thread

object BackgroundExecutor {
    @JvmField
    val executor: ExecutorService = Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() * 2).coerceAtLeast(8),
        ::newPriorityThread,
    )

    // Unstarted worker thread running at the lowest priority.
    @JvmStatic
    fun newPriorityThread(runnable: Runnable) = thread(
        start = false,
        priority = Thread.MIN_PRIORITY,
        block = {
            runCatching { Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST) }
            runCatching { Thread.sleep(1L) }
            runnable.run()
        }
    )
}
