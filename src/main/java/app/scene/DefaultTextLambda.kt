package app.scene

import app.StringDecoder

object DefaultTextLambda : Function0<Any> {
    override fun invoke(): Any = StringDecoder.decode("")
}
