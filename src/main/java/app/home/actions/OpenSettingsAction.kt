package app.home.actions

import android.content.Intent
import com.quaviro.cleaner.modules.home.SettingActivity

class OpenSettingsAction(private val host: HomeFragment) : () -> Unit {
    override fun invoke() {
        host.pendingDialogShown = true
        host.startActivity(Intent(host.activity, SettingActivity::class.java))
    }
}
