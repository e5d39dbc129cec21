package app.scene

import app.StringDecoder

class StringLabelLambda(private val label: String) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") + label
}
