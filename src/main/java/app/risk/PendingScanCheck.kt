package app.risk

import app.cache.async.AppContext
import app.risk.InstalledAppCache.pendingScanId
import app.risk.InstalledAppCache.scanPending
import app.scan.ScanBridge

// While the scan service is connected, requests the pending scan id and returns false.
internal object PendingScanCheck : () -> Boolean {
    override fun invoke(): Boolean {
        if (scanPending.get()) {
            pendingScanId = ScanBridge.queryScan()
            AppContext.notifyChanged()
            return false
        }
        return true
    }
}
