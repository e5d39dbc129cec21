package app.scene

import app.StringDecoder

object EmptyKeyLambda : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") } }
