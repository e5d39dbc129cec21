package app.risk

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.cache.async.AppContext
import app.event.ListenerRegistry
import app.scan.ScanBridge
import com.ap.use.model.ScanInfo
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collects the risky installed apps reported by the scan and publishes
 * copies of the list to its listeners.
 */
object InstalledAppCache {
    @Volatile internal var scanFinished = false
    private val scanRunning = AtomicBoolean(false)
    internal var activeScanId: Long? = null
    internal val scanPending = AtomicBoolean(false)
    internal var pendingScanId: Long? = null

    private var installedApps = ArrayList<RiskAppItem>()
    internal val listeners = ListenerRegistry<ArrayList<RiskAppItem>>()

    // The risky apps of the finished scan for the screen that shows them, and whether one does.
    val appsLiveData = MutableLiveData<ArrayList<RiskAppItem>?>()
    @Volatile var mutableLive = false

    @Volatile private var resultsPending = false

    init {
        ScanBridge.callback = SoftReference(ScanStateListener)
    }

    // Adds apps with safety level 1 or 2 that are not in the list yet.
    @Synchronized // two scans' results can arrive together (scanTask and applyScan run on the IO pool)
    internal fun addApps(list: ArrayList<ScanInfo>) {
        for (info in list) {
            val packageName = info.packageName ?: ""
            val isRisky = info.safetyLevel in 1..2
            if (packageName.isNotEmpty() && isRisky) {
                if (installedApps.none { it.packageName == packageName }) {
                    val icon: Drawable? = runCatching {
                        val context = AppContext.getContext()
                        val packageInfo = runCatching {
                            context.packageManager.getPackageInfo(packageName, 0)
                        }.getOrNull()
                        packageInfo?.applicationInfo?.loadIcon(AppContext.getContext().packageManager)
                    }.getOrNull()
                    val label: String? = runCatching {
                        val context = AppContext.getContext()
                        val packageInfo = runCatching {
                            context.packageManager.getPackageInfo(packageName, 0)
                        }.getOrNull()
                        packageInfo?.applicationInfo?.loadLabel(AppContext.getContext().packageManager)?.toString()
                    }.getOrNull()
                    installedApps.add(RiskAppItem(info, icon, packageName, label ?: packageName))
                }
            }
        }
        if (scanFinished) publish()
    }

    // Clears the last scan before a new one.
    internal fun reset() {
        scanFinished = false
        activeScanId = null
        pendingScanId = null
        scanPending.set(false)
        installedApps = ArrayList()
    }

    fun publish() {
        AppContext.notifyChanged()
        resultsPending = false
        listeners.dispatch(ArrayList(installedApps))
    }
}
