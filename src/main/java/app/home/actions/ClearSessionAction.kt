package app.home.actions

import app.cache.async.cancelAnimator

class ClearSessionAction(
    private val callbacks: CacheDirectory.DialogEvents,
    private val owner: CacheDirectory,
) : () -> Unit {
    override fun invoke() {
        callbacks.state.timer.stop()
        cancelAnimator(owner.cycleAnimator)
        owner.countdownTask?.cancel()
        cancelAnimator(owner.pulseAnimator)
    }
}
