package app.list

import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder

object DefaultValueProvider : () -> Any? {
    override fun invoke(): String = RemoteConfig.getString(StringDecoder.decode(""))
}
