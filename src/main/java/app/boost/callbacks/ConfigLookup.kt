package app.boost.callbacks

import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder

/** 读取远程配置项 */
val configLookup: () -> Any? = {
    RemoteConfig.instance.getString(StringDecoder.decode(""))
}
