package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.dashboard.DeviceInfoActivity

/**
 * Sets pendingDialogShown and pendingUpdate flags in the owner and
 *     then launches [DeviceInfoActivity].
 */
class OpenDeviceInfoAction(
    /** Owner HomeFragment; fields are shared mutable state between the two. */
    private val owner: HomeFragment,
    /** AppCompatActivity used as the start context. */
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        DeviceInfoActivity.start(activity, false, true)
    }
}
