package app.scene

import app.monitor.process.SceneType
import app.StringDecoder

class ItemListDescriptor(private val items: List<SceneType>) : () -> String {
    override fun invoke(): String {
        return StringDecoder.decode("") + items + " "
    }
}
