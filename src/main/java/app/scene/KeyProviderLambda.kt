package app.scene

import app.StringDecoder

object KeyProviderLambda : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") } }
