package app.scene

import app.StringDecoder
import app.cache.async.BuildInfo
import app.remoteconfig.RemoteConfigValues

object StatusTextLambda : Function0<Any> {
    override fun invoke(): Any =
        StringDecoder.decode("") +
                BuildInfo.getVersionName() +
                StringDecoder.decode("") +
                RemoteConfigValues.getCachedIntValues()[1]
}
