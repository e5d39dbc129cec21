package app.scene

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues

object ConstantLabelLambdaB : () -> String {

    override fun invoke(): String =
        StringDecoder.decode("") +
            RemoteConfigValues.getLongB() +
            StringDecoder.decode("")
}
