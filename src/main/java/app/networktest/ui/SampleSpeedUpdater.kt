package app.networktest.ui

import app.ui.binding.ActionBinding

internal class SampleSpeedUpdater(
    private val owner: NetworkTestController,
    private val request: ActionBinding?
) : (Long) -> Unit {
    override fun invoke(downloadSize: Long) {
        owner.state.elapsedMillis = downloadSize
        owner.refreshViews(request)
    }
}
