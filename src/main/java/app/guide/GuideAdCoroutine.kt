package app.guide

import android.widget.FrameLayout
import app.ads.AdManager
import app.cache.async.addFragment
import app.date.style.MediumDate
import com.quaviro.cleaner.modules.userguide.NewUserGuideActivity

suspend fun guideAdCoroutine(
    isVip: Boolean,
    activity: NewUserGuideActivity,
    container: FrameLayout
) {
    if (!isVip) {
        AdManager.showAd(
            MediumDate.GUIDE,
            GuideAdCallback(activity, container),
            true
        )
    } else {
        addFragment(activity, container, NewUserGuideFragment())
    }
}
