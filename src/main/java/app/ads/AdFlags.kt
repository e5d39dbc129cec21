package app.ads

/** Switches of the ad layer: [ignoreShowHistory] lets an ad show again on a day one was shown. */
object AdFlags {
    @JvmField
    var ignoreShowHistory = false
}
