package app.callback

import android.app.Activity
import android.content.Intent
import app.StringDecoder
import app.cache.async.PreferenceManager
import app.cache.async.isActivityAlive
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.date.style.TreeMode
import app.home.actions.IntentExtras
import app.home.actions.LaunchExtra
import app.home.actions.buildIntent
import app.monitor.process.SceneType
import ads.loader.InterstitialAdManager
import com.quaviro.cleaner.modules.home.MainPageActivity

object AppLauncher {
    var pendingLaunch: Boolean = false
    var pendingTarget: IntentExtras? = null
    var prefKey: String = StringDecoder.decode("")

    /** 判断当前插页广告是否已加载可播放。 */
    fun isAdReady(): Boolean {
        val id = TreeMode.INSTANCE.label
        StringDecoder.decode("")
        return InterstitialAdManager.getInstance().isLoaded(id)
    }

    /**
     * 跳转到下一页面:
     *  - 有待跳转目标时打开对应页面
     *  - 否则进入 MainPageActivity
     */
    fun launchNext(activity: Activity) {
        StringDecoder.decode("")

        pendingLaunch = false
        PreferenceManager.putBoolean(StringDecoder.decode(""), true)

        if (!activity.isActivityAlive()) return

        val target = pendingTarget
        if (target != null) {
            val targetIntent = RemoteConfig.ConfigReader.buildIntent(activity, target)
            activity.startActivity(targetIntent)

        } else {
                val extra = LaunchExtra.EntranceLauncher
                StringDecoder.decode("")
            StringDecoder.decode("")
            val intent = Intent(activity, MainPageActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), extra)
            activity.startActivity(intent)
        }
    }

    /** 判断 intent 是否带有指定的 category。 */
    fun hasTargetCategory(intent: Intent?): Boolean {
        val categories = intent?.categories ?: return false
        return categories.contains(StringDecoder.decode(""))
    }

    /** 把场景映射为要打开的页面,无对应页面时返回 null。 */
    fun toIntentExtras(scene: SceneType?): IntentExtras? = when (scene) {
        SceneType.JUNK_CLEAN -> IntentExtras.JUNK_CLEAN
        SceneType.PHONE_BOOST -> IntentExtras.PHONE_BOOST
        SceneType.CPU_COOLER -> IntentExtras.CPU_COOLER
        SceneType.BATTERY_SAVER -> IntentExtras.BATTERY_SAVER
        SceneType.VIRUS_SCAN -> IntentExtras.VIRUS_SCAN
        SceneType.APP_MANAGER -> IntentExtras.APP_MANAGER
        SceneType.NOTIFICATION_CLEAN -> IntentExtras.NOTIFICATION_CLEAN
        SceneType.LARGE_FILE -> IntentExtras.LARGE_FILE
        SceneType.PHOTO_CLEAN -> IntentExtras.PHOTO_CLEAN
        SceneType.VIDEO_CLEAN -> IntentExtras.VIDEO_CLEAN
        SceneType.AUDIO_CLEAN -> IntentExtras.AUDIO_CLEAN
        SceneType.DOCUMENT_CLEAN -> IntentExtras.DOCUMENT_CLEAN
        SceneType.APK_CLEAN -> IntentExtras.APK_CLEAN
        SceneType.DUPLICATE_FILE -> IntentExtras.DUPLICATE_FILE
        SceneType.STORAGE_LOW -> IntentExtras.LARGE_FILE
        else -> null
    }
}
