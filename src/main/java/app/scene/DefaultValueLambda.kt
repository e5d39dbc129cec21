package app.scene

import app.StringDecoder

object DefaultValueLambda : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") } }
