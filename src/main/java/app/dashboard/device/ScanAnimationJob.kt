package app.dashboard.device

import app.cache.async.PreferenceManager
import app.StringDecoder
import app.metrics.getReferencedViews
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.dashboard.DeviceScanActivity
import kotlinx.coroutines.delay
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import java.util.concurrent.TimeUnit

class ScanAnimationJob(private val activity: DeviceScanActivity) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        val minDuration = TimeUnit.SECONDS.toMillis(2)
        val maxDuration = TimeUnit.SECONDS.toMillis(5)
        val scanImages = intArrayOf(
            R.drawable.new_user_guide_scan_cpu,
            R.drawable.new_user_guide_scan_ram,
            R.drawable.new_user_guide_scan_file
        )
        var index = 0
        delay(1000L)
        // Cycle through the scan icons once per second until both durations have passed
        while (true) {
            if (index >= scanImages.size) {
                index = 0
            }
            activity.binding.logoImage.setImageResource(scanImages[index])
            index += 1
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed >= minDuration && elapsed >= maxDuration) {
                break
            }
            delay(1000L)
        }
        activity.binding.scanGroup.referencedIds = intArrayOf(
            R.id.iv_scan_panel,
            R.id.iv_scan_ring,
            R.id.iv_scan_logo,
            R.id.tv_scan_desc
        )
        // Fade out the scan views before leaving the screen
        activity.binding.scanGroup.getReferencedViews().forEach { view ->
            view.animate().alpha(0f).setDuration(300L).start()
        }
        delay(300L)
        activity.rotateAnimator?.cancel()
        RemoteConfig.ConfigReader.open(activity, false, activity.autoStart, activity.showBanner)
        PreferenceManager.putLong(
            StringDecoder.decode(""),
            System.currentTimeMillis()
        )
        activity.finish()
    }
}
