package app.remoteconfig

/** The empty text RemoteConfigValues.lazyDefaults starts from. */
object EmptyTextProvider {
    val defaults: String = ""
}
