package app.boost.callbacks

import app.config.remote.RemoteConfig
import app.StringDecoder

/** 读取远程配置项 */
val configLookup: () -> Any? = {
    RemoteConfig.instance.getString(StringDecoder.decode(""))
}
