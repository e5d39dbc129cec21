package app.networktest.ui

internal class MinChunkSizeCallback(private val callback: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(downloadSize: Long) {
        callback(downloadSize.coerceAtLeast(10485L))
    }
}
