package lib.common.kit.helper.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.cache.async.getStringResource
import app.core.EventBuilder
import app.list.BoostMode
import app.permanent.notification.EventIds
import app.process.filter.FeatureUsage
import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

/** The battery saver's calls: its cooldown, its events and its result page. */
object RemoteConfig {
    fun isInCooldown(id: EventIds): Boolean = FeatureUsage.isInCooldown(id)

    @JvmOverloads
    fun logEvent(name: String, block: (EventBuilder) -> Unit = {}) = RemoteConfigValues.logEvent(name) { block(this) }

    fun coroutineScopeOf(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** Opens the battery saver's result page. */
    fun showBatteryResult(
        activity: Activity, isCharging: Boolean = false, fromNotification: Boolean = false, fromShortcut: Boolean = false
    ) = UnifiedCompleteActivity.start(
        activity, BoostMode.BATTERY, R.string.fun_name_battery.getStringResource(), 0, fromNotification || isCharging, fromShortcut
    )
}
