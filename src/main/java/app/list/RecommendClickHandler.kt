package app.list

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.cache.StorageCleaner
import app.forcestop.ui.PrefsStore
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import com.quaviro.cleaner.modules.battery.DorneTecActivity
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.cpu.CpuCooldownActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.security.SecurityActivity
import com.quaviro.cleaner.modules.wifi.WifiActivity

class RecommendClickHandler(
    private val activity: FragmentActivity,
) : (RecommendItem) -> Unit {
    override fun invoke(item: RecommendItem) {
        val ctx = activity
        when (item) {
            RecommendItem.CLEAN -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                if (StorageCleaner.hasAllFeatures()) {
                    RemoteConfig.openCleaner(ctx as AppCompatActivity)
                } else {
                    JunkCleanActivity.start(activity = ctx)
                    ctx.finish()
                }
            }

            RecommendItem.BOOST -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                BoostOptimizedActivity.start(
                    activity = ctx as AppCompatActivity,
                    forceScan = PrefsStore.hasRated()
                )
                ctx.finish()
            }

            RecommendItem.SECURITY -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                SecurityActivity.start(
                    activity = ctx as AppCompatActivity
                )
                ctx.finish()
            }

            RecommendItem.BATTERY -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                ctx.startActivity(
                    Intent(ctx, DorneTecActivity::class.java).putExtra(
                        StringDecoder.decode(""),
                        PrefsStore.isEnabled()
                    )
                )
                ctx.finish()
            }

            RecommendItem.CPU -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                CpuCooldownActivity.start(activity = ctx, isFromWidget = false)
                ctx.finish()
            }

            RecommendItem.WIFI -> {
                RemoteConfig.logEvent(StringDecoder.decode(""))
                WifiActivity.start(
                    context = ctx
                )
                ctx.finish()
            }

            else -> Unit
        }
    }
}
