package app.scene

import app.StringDecoder

class LongPairLabelLambdaB(private val a: Long, private val b: Long) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") +
        a +
        StringDecoder.decode("") +
        b
}
