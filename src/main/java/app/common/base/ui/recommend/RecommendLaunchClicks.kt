package app.common.base.ui.recommend

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.modules.battery.DorneTecActivity
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.security.SecurityActivity
import com.quaviro.cleaner.modules.wifi.WifiActivity

// The launch buttons of RecommendFunctionActivity: each starts its feature and closes the card.

class BatteryLaunchClick(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, DorneTecActivity::class.java).putExtra(StringDecoder.decode(""), PrefsStore.isEnabled())
        )
        activity.finish()
    }
}

class WifiLaunchClick(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        WifiActivity.start(activity)
        activity.finish()
    }
}

class BoostLaunchClick(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        BoostOptimizedActivity.start(activity)
        activity.finish()
    }
}

class CleanLaunchClick(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        JunkCleanActivity.start(activity)
        activity.finish()
    }
}

class SecurityLaunchClick(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        SecurityActivity.start(activity)
        activity.finish()
    }
}
