package app.connectivity.probe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProbeSequence(private val scope: CoroutineScope, private val listener: StateListener) {

    suspend fun run() {
        scope.launch { StartNotifier(listener).run() }.join()
        scope.launch { ChannelProbeTask(listener).run() }.join()
        scope.launch { Http204ProbeTask(listener).run() }.join()
        scope.launch { WifiDetectionPoll(listener).run() }.join()
        scope.launch { WifiDetectionLoop(scope, listener).run() }.join()
        scope.launch { SignalPollTask(scope, listener).run() }.join()
        scope.launch { StopNotifier(listener).run() }.join()
    }

    class StartNotifier(private val listener: StateListener) {
        fun run() {
            listener.onStart()
        }
    }

    class StopNotifier(private val listener: StateListener) {
        fun run() {
            listener.onStop()
        }
    }
}
