package app.list

import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder

object FallbackValueProvider : () -> Any? {
    override fun invoke(): String = RemoteConfig.getString(StringDecoder.decode(""))
}
