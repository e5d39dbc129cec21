package app.risk

import android.content.pm.PackageManager
import app.cache.async.PeriodicTask
import app.scan.ScanBridge
import com.quaviro.cleaner.modules.security.SecurityActivity
import kotlinx.coroutines.Dispatchers

/**
 * Runs the security scan for [activity]: binds the scan engine, has it scan the installed apps once it is
 * connected (PendingScanCheck), and meanwhile moves the progress on through the installed apps' names.
 * [onProgress] hears (risky apps, progress 0..100, name being scanned); 100 comes once the engine's results are in.
 */
class ScanProgressController(
    activity: SecurityActivity,
    private val onProgress: (ArrayList<RiskAppItem>, Int, String) -> Unit
) {
    var periodicTask: PeriodicTask? = null
    private var queried = false
    @Volatile private var results: ArrayList<RiskAppItem>? = null
    private var progress = 0
    private val names: List<String> = activity.packageManager.let { pm ->
        pm.getInstalledApplications(PackageManager.GET_META_DATA).map { it.loadLabel(pm).toString() }
    }
    private val resultListener: (ArrayList<RiskAppItem>) -> Unit = { apps ->
        results = apps
        if (InstalledAppCache.mutableLive) InstalledAppCache.appsLiveData.postValue(apps)
    }

    init {
        InstalledAppCache.reset()
        InstalledAppCache.mutableLive = true
        InstalledAppCache.listeners.add(resultListener)
        ScanBridge.bind(activity)
        periodicTask = PeriodicTask(true, Dispatchers.Main.immediate, 30L) {
            if (!queried) queried = !PendingScanCheck()
            step()
        }
    }

    private fun step(): Boolean {
        val found = results
        progress = if (found == null) minOf(progress + 1, 99) else 100
        val name = if (progress < 100 && names.isNotEmpty()) names[progress % names.size] else ""
        onProgress(found ?: ArrayList(), progress, name)
        if (progress == 100) InstalledAppCache.listeners.remove(resultListener)
        return progress < 100
    }
}
