package app.cache.async

class OwnerCallbackInvoker(private val owner: IntentRequest) : () -> Unit {
    override fun invoke() {
        owner.onSecondary?.invoke()
    }
}
