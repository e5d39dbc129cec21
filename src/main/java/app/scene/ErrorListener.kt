package app.scene

import app.StringDecoder

object ErrorListener : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode("")
    }
}
