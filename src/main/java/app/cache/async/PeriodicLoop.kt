package app.cache.async

import kotlinx.coroutines.Dispatchers

/** Runs the block on the main thread every intervalMillis for as long as it answers true. */
class PeriodicLoop(intervalMillis: Long, block: () -> Boolean) {
    private val task = PeriodicTask(false, Dispatchers.Main.immediate, intervalMillis, block)

    fun cancel() = task.cancel()
}
