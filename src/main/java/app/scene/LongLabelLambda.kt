package app.scene

import app.StringDecoder

class LongLabelLambda(private val value: Long) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") + value
}
