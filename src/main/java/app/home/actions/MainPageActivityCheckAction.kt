package app.home.actions

import app.promo.PromoManager
import com.quaviro.cleaner.modules.home.MainPageActivity

class MainPageActivityCheckAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isActive) {
            PromoManager.show(activity)
        }
    }
}
