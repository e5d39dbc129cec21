package app.scene

import app.StringDecoder

object TextProviderLambda : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") } }
