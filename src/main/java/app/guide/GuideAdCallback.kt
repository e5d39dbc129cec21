package app.guide

import android.widget.FrameLayout
import app.ads.view.AdCallback
import app.cache.async.addFragment
import com.quaviro.cleaner.modules.userguide.NewUserGuideActivity

class GuideAdCallback(
    private val activity: NewUserGuideActivity,
    private val container: FrameLayout
) : AdCallback() {

    override fun onAdFinished(isSuccess: Boolean) {
        addFragment(activity, container, NewUserGuideFragment())
    }
}
