package app.metrics

/**
 * Process-wide flags: [enabled] holds until the first launch time is stored (ResetFlagTask clears it); while it
 * holds there is no earlier launch to compare with, and native ads are preloaded for the first screens.
 */
object ConfigFlags {
    @JvmField
    var enabled = true

    val ignoreLastLaunch: Boolean get() = enabled

    fun isNativePreloadEnabled(): Boolean = enabled
}
