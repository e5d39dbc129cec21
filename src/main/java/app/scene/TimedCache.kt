package app.scene

import app.prefs.StringDecoder

object TimedCache : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode("")
    }
}
