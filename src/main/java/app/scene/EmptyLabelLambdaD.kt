package app.scene

import app.StringDecoder

object EmptyLabelLambdaD : () -> String {

    override fun invoke(): String = StringDecoder.decode("")
}
