package ads.loader.core

/** The ad loader's keys and switches that RemoteConfigSetup puts among the remote-config defaults. */
class AdLoaderState {
    var baseKey: String = ""
    var extraKey: String? = null
    var lastKey: String? = null
    var enabled: Boolean = false
    var scale: Double = 0.0

    companion object {
        @JvmStatic
        val instance = AdLoaderState()
    }
}
