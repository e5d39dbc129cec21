package app.monitor.settings

import app.idle.SceneNotificationFactory
import app.monitor.process.SceneType

/** The value reported with a toolbar item: the stage its scene was last shown at. */
object SceneSettings {
    fun valueFor(type: SceneType): Int = SceneNotificationFactory.getPreviousStage(type)
}
