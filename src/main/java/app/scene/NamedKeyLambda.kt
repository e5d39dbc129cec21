package app.scene

import app.StringDecoder
import app.monitor.process.SceneType

class NamedKeyLambda(private val sceneType: SceneType) : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") + sceneType.name } }
