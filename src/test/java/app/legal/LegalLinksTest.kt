package app.legal

import android.app.Activity
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.common.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalLinksTest {
    @Test
    fun policyLinkOpensThePolicyPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LegalLinks.openPolicy(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(host.getString(R.string.policy_content_url), shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
