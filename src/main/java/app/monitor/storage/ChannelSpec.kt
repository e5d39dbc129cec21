package app.monitor.storage

data class ChannelSpec(
    val title: String,
    val content: String,
    val animation: String,
    val buttonText: String,
    val value: String,
    var ongoing: Boolean = false,
)

/** The scene notifier's name for the same notification text. */
typealias SceneContent = ChannelSpec
