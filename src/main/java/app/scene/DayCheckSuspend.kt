package app.scene

import app.StringDecoder
import java.util.Calendar

class DayCheckSuspend {

    // Records a showing when no time is stored yet or the stored time lies on another day.
    suspend fun run() {
        val lastDay = SceneScheduler.prefs.getLong(StringDecoder.decode(""), 0L)
        if (lastDay == 0L) {
            SceneScheduler.recordSceneShown(SceneScheduler)
            return
        }
        val oldCal = Calendar.getInstance().also { it.timeInMillis = lastDay }
        val oldYear = oldCal.get(Calendar.YEAR)
        val oldMonth = oldCal.get(Calendar.MONTH)
        val oldDay = oldCal.get(Calendar.DAY_OF_YEAR)
        val nowCal = Calendar.getInstance().also { it.timeInMillis = System.currentTimeMillis() }
        val nowYear = nowCal.get(Calendar.YEAR)
        val nowMonth = nowCal.get(Calendar.MONTH)
        val nowDay = nowCal.get(Calendar.DAY_OF_YEAR)
        if (oldYear != nowYear || oldMonth != nowMonth || oldDay != nowDay) {
            SceneScheduler.recordSceneShown(SceneScheduler)
        }
    }
}
