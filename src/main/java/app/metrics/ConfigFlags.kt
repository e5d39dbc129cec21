package app.metrics

/** Switches of the ad flows: native preloading (reset after use), and the once-a-day launch check. */
object ConfigFlags {
    @JvmField
    var enabled = true

    @JvmField
    var ignoreLastLaunch = false

    @JvmStatic
    fun isNativePreloadEnabled(): Boolean = enabled
}
