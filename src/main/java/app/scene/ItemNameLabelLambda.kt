package app.scene

import app.StringDecoder
import app.monitor.process.SceneType

class ItemNameLabelLambda(private val type: SceneType) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") + type.name
}
