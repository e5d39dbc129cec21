package app.cache

/** Told how the junk scans are doing: still calculating, or finished; asked whether it still wants to hear. */
interface StateCallback {
    fun setState(calculating: Boolean, finished: Boolean)

    fun isEnabled(): Boolean
}
