package support.ui.result.page.nav

import android.app.Activity
import app.cache.async.getStringResource
import app.list.BoostMode
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

/** Opens the CPU cooler's result page when the cooldown has run. */
object ConfigReader {
    fun load(activity: Activity, fromNotification: Boolean, fromWidget: Boolean) = UnifiedCompleteActivity.start(
        activity, BoostMode.CPU, R.string.cpu_cool_down.getStringResource(), 0, fromNotification, fromWidget
    )
}
