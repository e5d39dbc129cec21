package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.ads.banner.AdGate
import com.quaviro.cleaner.modules.security.SecurityActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class ShowSecurityDialogAction(private val host: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = host.activity as? AppCompatActivity ?: return
        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
        AdGate.requireBannerConsentThen(activity) {
            host.pendingDialogShown = true
            host.pendingUpdate = true
            host.startActivity(Intent(activity, SecurityActivity::class.java))
        }
    }
}
