package app.receiver

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.PreferenceManager
import app.cache.async.TimestampStore
import app.cache.async.getCachedIntI
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.monitor.storage.SpanUtils
import com.quaviro.cleaner.modules.splash.StartActivity
import com.quaviro.cleaner.R

object ShortcutPinner {
    val pinAction: String = StringDecoder.decode("")
    val pinDoneKey: String = StringDecoder.decode("")
    val pinFlagKey: String = StringDecoder.decode("")

    fun requestPin(activity: AppCompatActivity) {
        StringDecoder.decode("")

        if (!RemoteConfig.ConfigReader.isEnabled(StringDecoder.decode(""))) return
        if (PreferenceManager.getBoolean(pinDoneKey) == true) return

        // 已请求过则不再请求
        if (PreferenceManager.getBoolean(TimestampStore.keyFor(pinFlagKey)) == true) return
        PreferenceManager.putBoolean(TimestampStore.keyFor(pinFlagKey), true)
        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))

        // 快捷方式意图
        val intent = Intent()
        intent.setClass(AppContext.get(), StartActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), true)
        intent.setAction(StringDecoder.decode(""))
        intent.addCategory(StringDecoder.decode(""))
        intent.addCategory(StringDecoder.decode(""))

        val info = ShortcutInfoCompat.Builder(AppContext.get(), StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(AppContext.get(), R.drawable.ic_launcher))
            .setShortLabel(activity.getString(R.string.app_name))
            .setIntent(intent)
            .build()

        // 接收 pin 成功回调
        val receiver = CallbackReceiver {
            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
            PreferenceManager.putBoolean(pinDoneKey, true)
        }
        activity.registerReceiver(receiver, IntentFilter(pinAction))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterReceiver(receiver)
            }
        })

        val success = PendingIntent.getBroadcast(
            AppContext.get(),
            SpanUtils.nextSequence(),
            Intent(pinAction),
            getCachedIntI(),
        )
        ShortcutManagerCompat.requestPinShortcut(AppContext.get(), info, success.intentSender)
    }
}
