package app.scene

import app.monitor.process.SceneType

/** The scheduler's other policy: a scene is scheduled only while today's reminders are under the daily quota. */
object QuotaTaskPicker {
    const val DAILY_QUOTA = 3

    @JvmStatic
    val instance: QuotaTaskPicker get() = this

    fun scheduleScene(type: SceneType) {
        if (SceneScheduler.shownToday() < DAILY_QUOTA) SceneScheduler.scheduleScene(type)
    }

    @JvmStatic
    fun schedule(type: SceneType) = scheduleScene(type)

    fun cancelScene(type: SceneType) = SceneScheduler.cancelScene(type)
}
