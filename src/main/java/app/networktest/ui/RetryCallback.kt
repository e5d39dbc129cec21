package app.networktest.ui

// Reports a missing value to the wrapped callback.
internal class RetryCallback(private val callback: (Long?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
