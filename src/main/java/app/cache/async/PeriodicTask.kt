package app.cache.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PeriodicTask(
    runImmediately: Boolean = false,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    intervalMillis: Long,
    taskBlock: () -> Boolean
) {
    val job: Job

    fun cancel() {
        job.cancel()
    }

    init {
        if (runImmediately) {
            taskBlock()
        }
        // Runs the task every interval until it returns false or the job is cancelled
        job = CoroutineScope(dispatcher).launch {
            delay(intervalMillis)
            while (isActive && taskBlock()) {
                delay(intervalMillis)
            }
        }
    }
}
