package app.networktest.ui

import androidx.fragment.app.Fragment
import app.cache.async.isWifiConnected
import app.net.speed.SpeedMeter
import app.ui.binding.ActionBinding

class ConnectionStarter(
    private val owner: NetworkTestController,
    private val request: ActionBinding,
    private val fragment: Fragment,
    private val isWifi: Boolean,
    private val shouldRetry: Boolean
) : (Long?) -> Unit {

    override fun invoke(latency: Long?) {
        if (latency == null) {
            owner.restartTest(request)
            return
        }
        owner.state.latency = latency
        owner.refreshViews(request)
        LatencyResultCallback(
            owner = owner,
            request = request,
            fragment = fragment,
            isWifi = isWifi,
            shouldRetry = shouldRetry
        ).let { cb ->
            if (owner.state.cachedLatency != null) {
                cb(owner.state.cachedLatency)
            } else {
                owner.pingTask?.cancel()
                owner.pingTask = SpeedMeter(
                    goodConnection = isWifiConnected(),
                    onProgressPing = { speed ->
                        owner.state.speed = speed
                        owner.refreshViews(request)
                    },
                    onError = { cb(null) },
                    onComplete = { speed -> cb(speed.coerceAtLeast(10485L)) }
                )
            }
        }
    }
}
