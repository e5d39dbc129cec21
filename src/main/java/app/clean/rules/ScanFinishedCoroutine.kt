package app.clean.rules

import app.cache.TaskScheduler
import kotlinx.coroutines.CoroutineScope

/** Starts the rule scan of the controller's app; the scheduler tells the controller when it is done. */
class ScanFinishedCoroutine(private val controller: ScanController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (controller.scheduler as TaskScheduler?)?.start()
    }
}
