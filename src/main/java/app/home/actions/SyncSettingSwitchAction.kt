package app.home.actions

import app.cache.async.isActivityAlive
import app.countdown.view.BoostHelper
import com.quaviro.cleaner.modules.home.SettingActivity
import com.quaviro.cleaner.widget.SimpleSwitch

/**
 * Syncs the switch with BoostHelper.isBoostServiceRunning(), then returns the result of
 * [isActivityAlive] for the [SettingActivity].
 */
class SyncSettingSwitchAction(
    /** The [SimpleSwitch] view whose open-state is synced. */
    private val switchView: SimpleSwitch,
    /** SettingActivity for the isActivityAlive guard. */
    private val activity: SettingActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        switchView.setOpenState(BoostHelper.isBoostServiceRunning())
        return activity.isActivityAlive()
    }
}
