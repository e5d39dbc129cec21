package app.clean.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import app.cache.async.AppContext
import app.cache.async.PermissionCallbackAction
import app.cache.async.PermissionStore
import app.cache.async.ResultLauncherRegistry
import app.cache.async.getStringResource
import app.cache.async.isActivityAlive
import app.list.BoostMode
import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.home.MainPageActivity
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import com.quaviro.utils.permission.AndroidRPermissionGuideActivity
import kotlinx.coroutines.delay

// The junk and rule-clean screens' calls on the remote-config facade that belong to this area: storage access,
// the size in events, and the pages they lead to.

/** True with storage access (all-files access on Android 11+, the storage permission before). */
fun RemoteConfigValues.isAdFree(): Boolean = PermissionStore.hasStoragePermission()

fun RemoteConfigValues.isEnabled(): Boolean = PermissionStore.hasStoragePermission()

fun RemoteConfigValues.getDontAskPermission(): Boolean = PermissionStore.hasStoragePermission()

fun RemoteConfigValues.showPermissionDialog(dialog: Dialog) = showSafely(dialog)

fun RemoteConfigValues.sizeBucket(bytes: Long): String = formatSize(bytes)

/** Up to Android 10: asks for the storage permission, then runs [onGranted]. */
fun RemoteConfigValues.requestPermission(activity: Activity, onGranted: () -> Unit) {
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val launcher = ResultLauncherRegistry.launchers[activity]
    if (activity is AppCompatActivity && launcher != null) {
        ResultLauncherRegistry.resultHandlers[activity]?.value = PermissionCallbackAction(permission, activity, onGranted)
        launcher.launch(arrayOf(permission))
    } else {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
    }
}

fun RemoteConfigValues.request(activity: Activity, callback: () -> Unit) = requestPermission(activity, callback)

/**
 * Android 11+: opens the system page for all-files access with the guide over it; once access is granted the guide
 * closes and [onDismissed] runs (while [activity] is still there).
 */
fun RemoteConfigValues.showAd(activity: Activity, onDismissed: () -> Unit) {
    runCatching {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", activity.packageName, null))
        )
        activity.startActivity(Intent(activity, AndroidRPermissionGuideActivity::class.java))
    }
    AppContext.launchMain {
        while (isActivityAlive(activity) && !PermissionStore.hasStoragePermission()) delay(700L)
        PermissionStore.closeRGuide()
        if (isActivityAlive(activity)) onDismissed()
    }
}

fun RemoteConfigValues.requestGrantedPermission(activity: Activity, guide: Boolean, grantedRequest: () -> Unit) =
    showAd(activity, grantedRequest)

fun RemoteConfigValues.openHome(activity: AppCompatActivity) =
    activity.startActivity(Intent(activity, MainPageActivity::class.java))

/** The junk clean's result page (after a clean, or straight away when junk was cleaned a moment ago). */
fun RemoteConfigValues.start(activity: Activity, fromJunkClean: Boolean, fromNotification: Boolean = false, fromWidget: Boolean = false) =
    UnifiedCompleteActivity.start(activity, BoostMode.JUNK_CLEAN, getStringResource(R.string.junk_clean_title), 0, fromNotification, fromWidget)

/** The rule clean's result pages, one per target app. */
fun RemoteConfigValues.showPlainRowResult(activity: Activity, fromNotification: Boolean, fromWidget: Boolean) =
    UnifiedCompleteActivity.start(activity, BoostMode.JUNK_A, getStringResource(R.string.rule_clean_title), 0, fromNotification, fromWidget)

fun RemoteConfigValues.showSingleRowResult(activity: Activity, fromNotification: Boolean, fromWidget: Boolean) =
    UnifiedCompleteActivity.start(activity, BoostMode.JUNK_B, getStringResource(R.string.rule_clean_title), 0, fromNotification, fromWidget)

fun RemoteConfigValues.showTwoRowResult(activity: Activity, fromNotification: Boolean, fromWidget: Boolean) =
    UnifiedCompleteActivity.start(activity, BoostMode.JUNK_C, getStringResource(R.string.rule_clean_title), 0, fromNotification, fromWidget)

fun RemoteConfigValues.isReady(): Boolean = PermissionStore.hasStoragePermission()

fun RemoteConfigValues.show(name: String, block: (app.core.EventBuilder) -> Unit) = logEvent(name) { block(this) }

/** A size in whole megabytes, for events. */
fun RemoteConfigValues.readLong(bytes: Long): Long = bytes / (1024L * 1024L)

fun Long.formatSize(): String = SizeFormatter.formatSize(this).let { it.first + it.second }
