package app.scene

import app.StringDecoder

object TimedCache : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode("")
    }
}
