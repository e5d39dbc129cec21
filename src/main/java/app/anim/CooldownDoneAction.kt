package app.anim

import com.quaviro.cleaner.modules.cpu.CpuCooldownActivity
import support.ui.result.page.nav.ConfigReader
import app.StringDecoder
import app.cache.async.isActivityAlive

internal class CooldownDoneAction(
    private val activity: CpuCooldownActivity
) : () -> Unit {

    override fun invoke() {
        if (isActivityAlive(activity)) {
            val fromCooldown = activity.intent.getBooleanExtra(StringDecoder.decode(""), false)
            ConfigReader.load(activity, false, fromCooldown)
        }
        activity.finish()
    }
}
