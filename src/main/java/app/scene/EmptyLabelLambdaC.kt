package app.scene

import app.StringDecoder

object EmptyLabelLambdaC : () -> String {

    override fun invoke(): String = StringDecoder.decode("")
}
