package app.cache.async

import android.content.Intent

class OwnerGetter(private val owner: IntentRequest) : () -> Intent {
    override fun invoke(): Intent {
        return owner.intent
    }
}
