package app.risk

import app.cache.async.AppContext
import app.risk.InstalledAppCache.activeScanId
import app.risk.InstalledAppCache.pendingScanId
import app.risk.InstalledAppCache.publish
import app.risk.InstalledAppCache.scanFinished
import app.risk.InstalledAppCache.scanPending
import app.scan.ScanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ScanStateListener : (ScanEvent) -> Unit {
    override fun invoke(event: ScanEvent) {
        when (event) {
            is ScanEvent.ScanStateEvent -> {}
            is ScanEvent.ConnectedEvent -> {
                scanPending.set(true)
                AppContext.notifyChanged()
            }
            is ScanEvent.DisconnectedEvent -> {
                scanPending.set(false)
                AppContext.notifyChanged()
            }
            is ScanEvent.ScanResultEvent -> {
                AppContext.notifyChanged()
                val scanRequestId = event.timestamp?.toLong() ?: return
                val riskItems = event.apps ?: emptyList()
                val position = event.position
                val isComplete = position != null && position in 0..1

                if (scanFinished) return
                if (scanRequestId != activeScanId && scanRequestId != pendingScanId) return

                if (isComplete && riskItems.isNotEmpty()) {
                    if (activeScanId == null) {
                        CoroutineScope(Dispatchers.IO).launch { scanTask(riskItems) }
                    } else {
                        CoroutineScope(Dispatchers.IO).launch { applyScan(riskItems) }
                    }
                } else {
                    scanFinished = true
                    publish()
                }
            }
        }
    }
}
