package app.scene

import app.StringDecoder

class LongPairLabelLambda(private val a: Long, private val b: Long) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") +
        a +
        StringDecoder.decode("") +
        b
}
