package app.home.actions

import app.StringDecoder
import app.core.EventBuilder
import app.monitor.config.PromoManager

object SetupItemAction : (EventBuilder) -> Unit {
    override fun invoke(params: EventBuilder) {
        params.putLong(StringDecoder.decode(""), PromoManager.getIntervalHours())
    }
}
