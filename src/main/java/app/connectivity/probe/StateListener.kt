package app.connectivity.probe

/** What the Wi-Fi probes report, step by step (ProbeSequence), to the screen that shows them. */
interface StateListener {
    fun onStart()
    fun onFlagChanged(flag: Boolean)
    fun onEnabledChanged(enable: Boolean)
    fun onRateChanged(rate: Int)
    fun onLevelChanged(level: Int)
    fun onCountChanged(count: Int)
    fun onStop()
}
