package app.scene

import app.StringDecoder
import app.monitor.process.SceneType

class DescribeLambda(private val sceneType: SceneType) : () -> String { override fun invoke(): String { return sceneType.toString() + StringDecoder.PrefsKeyWithDefault("") } }
