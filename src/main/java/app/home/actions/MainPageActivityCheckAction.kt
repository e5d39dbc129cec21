package app.home.actions

import app.cache.async.isActivityAlive
import app.promo.PromoManager
import com.quaviro.cleaner.modules.home.MainPageActivity

class MainPageActivityCheckAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isActivityAlive()) {
            PromoManager.show(activity)
        }
    }
}
