package app.home.actions

// Forwards the boolean to the wrapped callback.
class BooleanCallbackAdapter(val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback.invoke(p1)
    }
}
