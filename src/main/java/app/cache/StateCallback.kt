package app.cache

/** Told how the junk scan went: it ran, or it could not run (no storage access); asked whether it still wants to hear. */
interface StateCallback {
    fun setState(scanned: Boolean, denied: Boolean)

    fun isEnabled(): Boolean
}
