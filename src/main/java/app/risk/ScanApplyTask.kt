package app.risk

import app.risk.InstalledAppCache.addApps
import app.risk.InstalledAppCache.scanFinished
import com.ap.use.model.ScanInfo

internal suspend fun applyScan(riskItems: List<ScanInfo>) {
    if (!scanFinished) {
        scanFinished = true // Later scan results are ignored once this is set
        addApps(ArrayList(riskItems))
    }
}
