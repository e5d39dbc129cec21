package app.guide

import android.widget.FrameLayout
import app.ads.AdManager
import app.cache.async.addFragment
import app.date.style.MediumDate
import com.quaviro.cleaner.modules.userguide.NewUserGuideActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun guideAdCoroutine(
    isVip: Boolean,
    activity: NewUserGuideActivity,
    container: FrameLayout
) {
    if (!isVip) {
        AdManager.showAd(
            MediumDate.INSTANCE,
            GuideAdCallback(activity, container),
            true
        )
    } else {
        addFragment(activity, container, NewUserGuideFragment())
    }
}

/** The guide's next step as the activity launches it: [guideAdCoroutine] in the app scope. */
class GuideAdCoroutine(
    private val allOff: Boolean,
    private val activity: NewUserGuideActivity,
    private val container: FrameLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = guideAdCoroutine(allOff, activity, container)
}
