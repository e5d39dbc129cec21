package app.networktest.ui

import androidx.fragment.app.Fragment
import app.cache.async.isWifiConnected
import app.net.speed.SpeedMeter
import app.ui.binding.ActionBinding

class ConnectionStarter(
    private val owner: NetworkTestController,
    private val request: ActionBinding?,
    private val fragment: Fragment,
    private val isWifi: Boolean,
    private val shouldRetry: Boolean
) : (Long?) -> Unit {

    override fun invoke(latency: Long?) {
        if (latency == null) {
            NetworkTestController.restartTest(owner, request)
            return
        }
        owner.state.startMillis = latency
        owner.refreshViews(request)
        LatencyResultCallback(
            controller = owner,
            views = request,
            fragment = fragment,
            showResult = isWifi,
            forceRestart = shouldRetry
        ).let { cb ->
            if (owner.state.pauseMillis != null) {
                cb(owner.state.pauseMillis)
            } else {
                owner.pingTask?.cancel()
                owner.pingTask = SpeedMeter(
                    isWifi = isWifiConnected(),
                    onProgressSpeed = { speed ->
                        owner.state.lastTickMillis = speed
                        owner.refreshViews(request)
                    },
                    onError = { cb(null) },
                    onComplete = { speed -> cb(speed.coerceAtLeast(10485L)) }
                )
            }
        }
    }
}
