package app.scene

import app.StringDecoder
import app.monitor.process.SceneType

class ItemListLabelLambda(private val list: List<SceneType>) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") + list.toString()
}
