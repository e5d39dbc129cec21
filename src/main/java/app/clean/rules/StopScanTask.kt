package app.clean.rules

import kotlinx.coroutines.CoroutineScope

/**
 * Detiene la tarea en curso del controlador, si existe.
 */
class StopScanTask(private val scanner: ScanController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scanner.task?.stop()
    }
}
