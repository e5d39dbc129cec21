package app.scene

import app.StringDecoder

object EmptyLabelLambdaB : () -> String {

    override fun invoke(): String = StringDecoder.decode("")
}
