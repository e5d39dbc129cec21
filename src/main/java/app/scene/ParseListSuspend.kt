package app.scene

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues
import app.remoteconfig.RemoteConfigValues as RemoteConfig

// Reads a delimited list from remote config; entries that are not integers are skipped
suspend fun ParseListSuspend(): ArrayList<Int> { return RemoteConfigValues.instance.run { RemoteConfig.ConfigReader.read(StringDecoder.PrefsKeyWithDefault("")).replace(StringDecoder.PrefsKeyWithDefault(""), "").replace(StringDecoder.PrefsKeyWithDefault(""), "").takeIf { it.contains(StringDecoder.PrefsKeyWithDefault("")) }?.split(StringDecoder.PrefsKeyWithDefault(""))?.mapNotNull { item -> runCatching { item.toInt() }.getOrNull() } }?.toCollection(ArrayList()) ?: arrayListOf() }
