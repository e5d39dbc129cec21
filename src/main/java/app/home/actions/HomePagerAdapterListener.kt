package app.home.actions

import androidx.recyclerview.widget.RecyclerView

/** Stops the clean card's animations and timer when the home fragment goes away. */
class HomePagerAdapterListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: HomePagerAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.countdownTask?.cancel()
        adapter.pulseAnimator?.cancel()
        adapter.cycleAnimator?.cancel()
    }
}
