package app.home.actions

class ReleaseHandleAction(private val owner: CacheDirectory) : () -> Unit {
    override fun invoke() {
        val callback = owner.listener
        if (callback != null) {
            callback.onDismiss()
        }
    }
}
