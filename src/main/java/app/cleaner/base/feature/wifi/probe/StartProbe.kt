package app.cleaner.base.feature.wifi.probe

import app.cache.async.AppContext
import app.connectivity.probe.ProbeSequence
import app.connectivity.probe.StateListener
import kotlinx.coroutines.Job

/** Starts the Wi-Fi probes in the background; [listener] hears each step from onStart to onStop. */
object StartProbe {
    fun startWifiProbeAnimation(listener: StateListener): Job =
        AppContext.launchInBackground { ProbeSequence(this, listener).run() }
}
