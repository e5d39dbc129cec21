package app.home.actions

import app.cache.async.AppContext
import app.countdown.view.BoostHelper
import com.quaviro.cleaner.modules.home.SettingActivity
import com.quaviro.cleaner.modules.quick_boost.QuickBoostService
import com.quaviro.cleaner.widget.SimpleSwitch
import e_.h_.a_.i_.a_.l__2
import app.StringDecoder

/**
 * If [QuickBoostService] is active, clears its flag, turns the switch off, logs an event and
 * restores the wallpaper in a background task; otherwise logs an event and starts the boost service.
 */
class QuickBoostToggleAction(
    /** [SimpleSwitch] whose open-state reflects [QuickBoostService.isActive]. */
    private val switchView: SimpleSwitch,
    /** SettingActivity used as the start context for QuickBoostService. */
    private val activity: SettingActivity,
) : () -> Unit {
    override fun invoke() {
        if (QuickBoostService.isActive) {
            QuickBoostService.isActive = false
            switchView.setOpenState(false)
            l__2.a_.a_(StringDecoder.decode(""), null, 2)
            AppContext.launchTask {
                BoostHelper.restoreWallpaper()
            }
        } else {
            l__2.a_.a_(StringDecoder.decode(""), null, 2)
            BoostHelper.startBoostService(activity)
        }
    }
}
