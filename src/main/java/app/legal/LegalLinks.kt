package app.legal

import android.app.Activity
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.common.WebViewActivity
import app.cache.async.AppContext
import app.cache.async.getStringResource
import app.StringDecoder

object LegalLinks {

    internal val policyUrl: String by lazy { PolicyUrl() }

    internal val termsUrl: String by lazy { TermsUrl() }

    @JvmStatic
    fun openPolicy(activity: Activity) {
        StringDecoder.decode("")
        activity.startActivity(
            WebViewActivity.createIntent(activity, getStringResource(R.string.policy), policyUrl)
        )
    }

    @JvmStatic
    fun openTerms(activity: Activity) {
        StringDecoder.decode("")
        activity.startActivity(
            WebViewActivity.createIntent(activity, getStringResource(R.string.terms), termsUrl)
        )
    }

    private object PolicyUrl : () -> String {
        override fun invoke(): String {
            return AppContext.get().getText(R.string.policy_content_url).toString()
        }
    }

    private object TermsUrl : () -> String {
        override fun invoke(): String {
            return AppContext.get().getText(R.string.terms_use_url).toString()
        }
    }
}
