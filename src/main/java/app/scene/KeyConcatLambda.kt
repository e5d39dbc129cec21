package app.scene

import app.StringDecoder

class KeyConcatLambda(private val suffix: String) : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") + suffix } }
