package app.networktest.ui

internal class LongCallbackAdapter(private val callback: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(value: Long) {
        callback(value)
    }
}
