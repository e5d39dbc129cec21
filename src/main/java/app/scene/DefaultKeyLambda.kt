package app.scene

import app.StringDecoder

object DefaultKeyLambda : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") } }
