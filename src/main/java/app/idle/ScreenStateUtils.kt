package app.idle

import android.app.KeyguardManager
import app.cache.async.AppContext
import app.StringDecoder
import app.idle.tasks.ScreenMonitor
import app.remoteconfig.RemoteConfigValues

object ScreenStateUtils {

    @JvmField
    var lastCheckMillis: Long = 0L

    fun isDeviceUnlocked(): Boolean {
        val isScreenInteractive = ScreenMonitor.isScreenOn()
        if (isScreenInteractive) {
            val keyguardManager = AppContext.get().getSystemService(KeyguardManager::class.java)
            return isScreenInteractive && !keyguardManager.inKeyguardRestrictedInputMode()
        }
        return false
    }


    fun isSceneEnabled(): Boolean =
        RemoteConfigValues.getBoolean(StringDecoder.decode(""))
}
