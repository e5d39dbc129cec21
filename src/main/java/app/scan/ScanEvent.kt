package app.scan

import com.ap.use.model.ScanInfo

internal sealed class ScanEvent {
    object ConnectedEvent : ScanEvent()
    object DisconnectedEvent : ScanEvent()

    class ScanStateEvent(
        type: CacheEntry,
        timestamp: Long,
        task: String?,
        totalAppCount: Int
    ) : ScanEvent()

    class ScanResultEvent(
        type: CacheEntry,
        val position: Int?,
        val timestamp: Long?,
        val apps: MutableList<ScanInfo>?
    ) : ScanEvent()
}
