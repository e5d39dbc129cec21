package app.risk

import app.cache.async.AppContext
import app.risk.InstalledAppCache.activeScanId
import app.risk.InstalledAppCache.addApps
import app.risk.InstalledAppCache.scanFinished
import app.scan.ScanBridge
import app.scan.ScanPage
import com.ap.use.model.ScanInfo

internal suspend fun scanTask(riskItems: List<ScanInfo>) {
    if (scanFinished) return
    AppContext.notifyChanged()
    val scanId = ScanBridge.startScan(riskItems, ScanPage.MainPage)
    activeScanId = scanId

    // Quick check if it failed or was empty
    if (scanId == null || scanId <= 0L) scanFinished = true
    addApps(ArrayList(riskItems))
}
