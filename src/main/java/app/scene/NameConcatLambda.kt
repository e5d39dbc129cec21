package app.scene

import app.StringDecoder
import app.monitor.process.SceneType

class NameConcatLambda(private val sceneType: SceneType) : () -> String { override fun invoke(): String { return StringDecoder.PrefsKeyWithDefault("") + sceneType.name } }
