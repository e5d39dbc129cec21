package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.ads.banner.AdConsentManager
import app.ads.banner.AdGate
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.core.EventBuilder
import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.modules.battery.DorneTecActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.security.SecurityActivity

class HomeCleanupListener(private val owner: HomeFragment) : HomePagerAdapter.PagerListener {
    override fun onFooterClick() {
        val activity = owner.activity as? AppCompatActivity ?: return
        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), CleanupLogAction)
        AdGate.requireBannerConsentThen(activity, JunkCleanLaunchAction(owner, activity))
    }

    override fun onItemSelected(type: JunkType) {
        val activity = owner.activity as? AppCompatActivity ?: return
        when (type) {
            JunkType.PHONE_BOOST -> {
                RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), JunkCleanLogAction)
                AdGate.requireBannerConsentThen(activity, DorneTecCheckAction(owner))
            }
            JunkType.BATTERY_BOOST -> {
                RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), DorneTecLogAction)
                AdGate.requireBannerConsentThen(activity, DorneTecLaunchAction(owner, activity))
            }
            JunkType.SECURITY -> {
                RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), SecurityLogAction)
                AdGate.requireBannerConsentThen(activity, SecurityLaunchAction(owner, activity))
            }
            else -> Unit
        }
    }

    private object CleanupLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object JunkCleanLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object DorneTecLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private object SecurityLogAction : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    class JunkCleanLaunchAction(
        private val fragment: HomeFragment,
        private val activity: AppCompatActivity
    ) : () -> Unit {
        override fun invoke() {
            if (AdConsentManager.canShowInterstitial()) {
                fragment.showInterstitialThen(ShowDialogAction(fragment, activity))
                return
            }
            launchJunkClean(fragment, activity)
        }

        companion object {
            fun launchJunkClean(host: HomeFragment, activity: AppCompatActivity) {
                host.pendingDialogShown = true
                host.pendingUpdate = true
                JunkCleanActivity.start(activity)
            }
        }
    }

    private class DorneTecCheckAction(
        private val fragment: HomeFragment
    ) : () -> Unit {
        override fun invoke() {
            if (AdConsentManager.canShowBanner()) {
                fragment.showAdThen(RefreshAction(fragment))
                return
            }
            fragment.pendingDialogShown = true
            fragment.pendingUpdate = true
            fragment.startPhoneBoost()
        }
    }

    private class DorneTecLaunchAction(
        private val fragment: HomeFragment,
        private val activity: AppCompatActivity
    ) : () -> Unit {
        override fun invoke() {
            fragment.pendingDialogShown = true
            fragment.pendingUpdate = true
            fragment.startActivity(
                Intent(activity, DorneTecActivity::class.java)
                    .putExtra(StringDecoder.decode(""), PrefsStore.isEnabled())
            )
        }
    }

    private class SecurityLaunchAction(
        private val fragment: HomeFragment,
        private val activity: AppCompatActivity
    ) : () -> Unit {
        override fun invoke() {
            fragment.pendingDialogShown = true
            fragment.pendingUpdate = true
            fragment.startActivity(Intent(activity, SecurityActivity::class.java))
        }
    }
}
