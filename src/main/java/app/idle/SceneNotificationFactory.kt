package app.idle

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.cache.async.AppContext
import app.cache.async.AppInfo
import app.cache.async.BuildInfo
import app.cache.async.StorageConfig
import app.cache.async.getStringResource
import app.StringDecoder
import app.delayedtasks.ExpiryGuard
import app.monitor.process.SceneType
import app.monitor.storage.ChannelSpec
import app.monitor.storage.NotificationStyle
import app.scene.SceneSettings
import com.quaviro.cleaner.R

/**
 * Builds data for each notification scene display.
 */
object SceneNotificationFactory {

    @JvmField
    val displayCountPrefs: SharedPreferences =
        AppContext.get().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
    @JvmField
    val previousCountPrefs: SharedPreferences =
        AppContext.get().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)

    @JvmField
    val MAX_SHOW_COUNT = 2

    /**
     * Returns the previous (last-shown) stage index for the given scene.
     */
    fun getPreviousStage(categoryType: SceneType?): Int {
        if (categoryType == null) return 1
        return previousCountPrefs.getInt(categoryType.toString(), 1)
    }

    /**
     * Builds the notification data for the battery category based on current stage.
     */
    fun buildBatteryNotification(categoryType: SceneType): ChannelSpec? {
        StringDecoder.decode("")
        val selectedAnim = PackageCache.randomBatchSize().toString()
        val batteryValue = "${AppInfo.batteryLevel()}%"
        return when (getStage(categoryType)) {
            1 -> ChannelSpec(
                getStringResource(R.string.scene_notification_battery_title),
                getStringResource(R.string.scene_notification_battery_sub_title) + " " + batteryValue,
                selectedAnim,
                getStringResource(R.string.scene_notification_battery_button),
                batteryValue,
                true
            )

            2 -> ChannelSpec(
                getStringResource(R.string.scene_second_notification_battery_title, PackageCache.randomBatchSize().toString()),
                getStringResource(R.string.scene_notification_battery_sub_title) + " " + batteryValue,
                "",
                getStringResource(R.string.scene_notification_battery_button),
                batteryValue,
                false
            )

            else -> null
        }
    }

    /**
     * Builds the notification data for the boost category based on current stage.
     */
    fun buildBoostNotification(categoryType: SceneType): ChannelSpec? {
        StringDecoder.decode("")
        val selectedAnim = PackageCache.randomBatchSize().toString()
        val memoryValue = "${BuildInfo.memoryUsage()}%"
        val isAndroidS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        return when (getStage(categoryType)) {
            1 -> ChannelSpec(
                if (isAndroidS) getStringResource(R.string.scene_notification_boost_title_s)
                else getStringResource(R.string.scene_notification_boost_title, BuildInfo.memoryUsage().toString()),
                getStringResource(R.string.scene_notification_boost_sub_title) + " " + memoryValue,
                selectedAnim,
                getStringResource(R.string.scene_notification_boost_button),
                memoryValue,
                true
            )

            2 -> ChannelSpec(
                getStringResource(R.string.scene_second_notification_boost_title, BuildInfo.memoryUsage().toString()),
                getStringResource(R.string.scene_notification_boost_sub_title) + " " + memoryValue,
                "",
                getStringResource(R.string.scene_notification_boost_button),
                memoryValue,
                false
            )

            else -> null
        }
    }

    /**
     * Builds the notification data for the clean category based on current stage.
     */
    fun buildCleanNotification(categoryType: SceneType): ChannelSpec? {
        StringDecoder.decode("")
        val selectedAnim = formatSize(PackageCache.randomByteLimit())
        val totalSize = StorageConfig.getMaxSize()
        val usedSize = totalSize - StorageConfig.getTargetSize()
        val sizeInfo = formatSize(usedSize) + "/" + formatSize(totalSize)
        val percentage = "${((usedSize.toDouble() / totalSize + 0.005) * 100).toInt()}%"
        return when (getStage(categoryType)) {
            1 -> ChannelSpec(
                getStringResource(R.string.scene_notification_clean_title),
                getStringResource(R.string.scene_notification_clean_sub_title) + " " + sizeInfo,
                selectedAnim,
                getStringResource(R.string.scene_notification_clean_button),
                percentage,
                true
            )

            2 -> ChannelSpec(
                getStringResource(R.string.scene_second_notification_clean_title),
                getStringResource(R.string.scene_notification_clean_sub_title) + " " + sizeInfo,
                "",
                getStringResource(R.string.scene_notification_clean_button),
                percentage,
                false
            )

            else -> null
        }
    }

    /**
     * Builds the notification data for the security category based on current stage.
     */
    fun buildSecurityNotification(categoryType: SceneType): ChannelSpec? {
        StringDecoder.decode("")
        val daysSinceInstall = (ExpiryGuard.timeSinceInstall() / 86400000L).coerceAtLeast(1L).toString()
        return when (getStage(categoryType)) {
            1 -> ChannelSpec(
                getStringResource(R.string.scene_notification_security_title),
                "",
                daysSinceInstall,
                getStringResource(R.string.scene_notification_security_button),
                "",
                true
            )

            2 -> ChannelSpec(
                getStringResource(R.string.scene_second_notification_security_title),
                "",
                "",
                getStringResource(R.string.scene_notification_security_button),
                "",
                false
            )

            else -> null
        }
    }

    /** On its second showing a scene with a second text gets the second big layout. */
    fun usesSecondBigLayout(scene: SceneType?): Boolean =
        scene == SceneType.BATTERY || scene == SceneType.BOOST || scene == SceneType.SECURITY

    fun getStage(sceneChannelKey: SceneType?): Int =
        if (sceneChannelKey == null) 1 else displayCountPrefs.getInt(sceneChannelKey.toString(), 1)

    /**
     * Returns the localized display title for a given category.
     */
    fun getSceneTitle(categoryType: SceneType): String {
        StringDecoder.decode("")
        var displayTitle = ""
        when (categoryType) {
            SceneType.CLEANER -> {
                val title = SceneSettings().getSceneText(SceneType.CLEANER)
                if (title != "") return title
                displayTitle = getStringResource(R.string.scene_second_notification_clean_title)
            }

            SceneType.BOOST -> {
                val title = SceneSettings().getSceneText(SceneType.BOOST)
                if (title != "") return title
                displayTitle = getStringResource(R.string.scene_second_notification_boost_title, BuildInfo.memoryUsage().toString())
            }

            SceneType.BATTERY -> {
                val title = SceneSettings().getSceneText(SceneType.BATTERY)
                if (title != "") return title
                displayTitle = getStringResource(R.string.scene_second_notification_battery_title, PackageCache.randomBatchSize().toString())
            }

            SceneType.SECURITY -> {
                val title = SceneSettings().getSceneText(SceneType.SECURITY)
                if (title != "") return title
                displayTitle = getStringResource(R.string.scene_second_notification_security_title)
            }

            SceneType.WIFI -> displayTitle = getStringResource(R.string.title_wifi_in_danger)
            SceneType.WHATSAPP -> displayTitle = getStringResource(R.string.title_clean_app_now, getStringResource(R.string.whatsapp_name))
            SceneType.TIKTOK -> displayTitle = getStringResource(R.string.title_clean_app_now, getStringResource(R.string.tiktok_name))
            SceneType.YOUTUBE -> displayTitle = getStringResource(R.string.title_clean_app_now, getStringResource(R.string.youtube_name))
            SceneType.SPEED_TEST -> displayTitle = getStringResource(R.string.title_test_speed_now)
            SceneType.SPEAKER -> displayTitle = getStringResource(R.string.title_speaker_clean_now)
            SceneType.DEVICE_INFO -> displayTitle = getStringResource(R.string.title_device_info_content)
            else -> {}
        }
        return displayTitle
    }

    /**
     * Returns the drawable resource id for a given category.
     */
    fun getSceneIcon(categoryType: SceneType): Int {
        StringDecoder.decode("")
        var iconRes = R.drawable.icon_scene_cleaner
        when (categoryType) {
            SceneType.BOOST -> iconRes = R.drawable.icon_scene_boost
            SceneType.BATTERY -> iconRes = R.drawable.icon_scene_battery
            SceneType.SECURITY -> iconRes = R.drawable.icon_scene_security
            SceneType.WIFI -> iconRes = R.drawable.icon_scene_danger_wifi
            SceneType.WHATSAPP -> iconRes = R.drawable.icon_scene_whatsapp_clean
            SceneType.TIKTOK -> iconRes = R.drawable.icon_scene_tiktok_clean
            SceneType.YOUTUBE -> iconRes = R.drawable.icon_scene_youtube_clean
            SceneType.SPEED_TEST -> iconRes = R.drawable.icon_scene_net_speed_test
            SceneType.SPEAKER -> iconRes = R.drawable.icon_scene_dust_clean
            SceneType.DEVICE_INFO -> iconRes = R.drawable.icon_scene_device_info
            else -> {}
        }
        return iconRes
    }

    /**
     * Increments the scene stage counter for the given category type.
     */
    fun advanceStage(categoryType: SceneType) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val channelId = categoryType.toString()
        previousCountPrefs.edit().putInt(channelId, getStage(categoryType)).apply()
        if (getStage(categoryType) >= MAX_SHOW_COUNT) {
            displayCountPrefs.edit().putInt(channelId, 1).apply()
        } else {
            displayCountPrefs.edit().putInt(channelId, getStage(categoryType) + 1).apply()
        }
    }

    /**
     * Returns the drawable resource id for the scene notification icon.
     */
    fun getNotificationIcon(categoryType: SceneType?, notificationId: NotificationStyle): Int {
        StringDecoder.decode("")
        if (categoryType == null) return 0
        return when (getStage(categoryType)) {
            1 -> when (notificationId) {
                NotificationStyle.CLEAN, NotificationStyle.STATIC_CLEAN -> R.drawable.scene_notification_static_clean
                NotificationStyle.BATTERY -> R.drawable.scene_notification_static_battery
                NotificationStyle.BOOST -> R.drawable.scene_notification_static_boost
                NotificationStyle.COOLER -> R.drawable.scene_notification_phone_cooler
                NotificationStyle.CPU -> R.drawable.scene_notification_static_cpu_cooler
                NotificationStyle.INSTALL -> R.drawable.scene_notification_big_style_install
                NotificationStyle.CHARGE -> R.drawable.scene_notification_big_style_charge
                NotificationStyle.SECURITY -> R.drawable.scene_notification_big_style_security
                NotificationStyle.STATIC_WIFI -> R.drawable.scene_notification_static_wifi
                NotificationStyle.DANGER_WIFI -> R.drawable.icon_scene_danger_wifi
                NotificationStyle.WHATSAPP -> R.drawable.icon_scene_whatsapp_clean
                NotificationStyle.TIKTOK -> R.drawable.icon_scene_tiktok_clean
                NotificationStyle.YOUTUBE -> R.drawable.icon_scene_youtube_clean
                NotificationStyle.SPEED_TEST -> R.drawable.icon_scene_net_speed_test
                NotificationStyle.DUST_CLEAN -> R.drawable.icon_scene_dust_clean
                NotificationStyle.DEVICE_INFO -> R.drawable.icon_scene_device_info
                else -> 0
            }

            2 -> when (notificationId) {
                NotificationStyle.CLEAN -> R.drawable.icon_scene_cleaner
                NotificationStyle.BATTERY -> R.drawable.icon_scene_battery
                NotificationStyle.BOOST -> R.drawable.icon_scene_boost
                NotificationStyle.COOLER -> R.drawable.scene_notification_phone_cooler
                NotificationStyle.CPU -> R.drawable.icon_scene_cpu
                NotificationStyle.INSTALL -> R.drawable.scene_notification_big_style_install
                NotificationStyle.STATIC_CLEAN -> R.drawable.scene_notification_static_clean
                NotificationStyle.CHARGE -> R.drawable.scene_notification_big_style_charge
                NotificationStyle.SECURITY -> R.drawable.icon_scene_security
                NotificationStyle.DANGER_WIFI -> R.drawable.icon_scene_danger_wifi
                NotificationStyle.WHATSAPP -> R.drawable.icon_scene_whatsapp_clean
                NotificationStyle.TIKTOK -> R.drawable.icon_scene_tiktok_clean
                NotificationStyle.YOUTUBE -> R.drawable.icon_scene_youtube_clean
                NotificationStyle.SPEED_TEST -> R.drawable.icon_scene_net_speed_test
                NotificationStyle.DUST_CLEAN -> R.drawable.icon_scene_dust_clean
                NotificationStyle.DEVICE_INFO -> R.drawable.icon_scene_device_info
                else -> 0
            }

            else -> 0
        }
    }
}
