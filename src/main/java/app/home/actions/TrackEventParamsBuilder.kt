package app.home.actions

import app.StringDecoder
import app.cache.async.PermissionStore
import app.core.EventBuilder

object TrackEventParamsBuilder : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.putString(StringDecoder.decode(""), PermissionStore.hasAccess().toString())
    }
}
