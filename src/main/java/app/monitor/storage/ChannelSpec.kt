package app.monitor.storage

internal data class ChannelSpec(
    val tag: String,
    val channel: String,
    val title: String,
    val body: String,
    val actionUrl: String,
    var ongoing: Boolean = false,
)
