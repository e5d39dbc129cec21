package app.scene

import app.StringDecoder

object EmptyLabelLambdaA : () -> String {

    override fun invoke(): String = StringDecoder.decode("")
}
