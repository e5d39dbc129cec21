package app.dashboard.device

import com.quaviro.cleaner.modules.dashboard.DeviceScanActivity

/** Sends the device page on to the device scan. */
internal class ScanRedirectAction(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        DeviceScanActivity.start(activity, fragment.cpuCooldownEnabled)
    }
}
