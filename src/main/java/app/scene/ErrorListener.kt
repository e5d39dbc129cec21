package app.scene

import app.prefs.StringDecoder

object ErrorListener : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode("")
    }
}
