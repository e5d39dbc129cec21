package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.wifi.WifiActivity

class OpenWifiAction(
    private val host: HomeFragment,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        host.pendingDialogShown = true
        host.pendingUpdate = true
        WifiActivity.start(activity)
    }
}
