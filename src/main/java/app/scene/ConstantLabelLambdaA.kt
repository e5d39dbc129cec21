package app.scene

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues

object ConstantLabelLambdaA : () -> String {

    override fun invoke(): String =
        StringDecoder.decode("") +
            RemoteConfigValues.getLongA() +
            StringDecoder.decode("")
}
