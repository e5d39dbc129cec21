package app.scene

import android.content.Context
import android.content.SharedPreferences
import app.cache.async.AppContext
import app.idle.tasks.ScreenMonitor
import app.monitor.process.SceneType
import app.monitor.storage.SceneBridge
import app.monitor.storage.SceneBridgeDelegate
import com.quaviro.cleaner.modules.scene.newUser.NewUserScanSceneActivity
import com.ralrobex.startup.target.StartUpTarget
import kotlinx.coroutines.delay
import java.util.Calendar

/**
 * Reminds the user of a feature some time after it was used: scheduleScene marks the scene due later; a due scene
 * is shown through the scene bridge (scene screen started from the background, else a scene notification).
 */
object SceneScheduler {
    const val REMIND_AFTER_MS = 4 * 60 * 60 * 1000L
    private const val KEY_DUE = "due_"
    private const val KEY_LAST_SHOWN = "last_shown"
    private const val KEY_SHOWN_TODAY = "shown_today"

    @JvmStatic
    val instance: SceneScheduler get() = this

    val prefs: SharedPreferences get() = AppContext.get().getSharedPreferences("scene_scheduler", Context.MODE_PRIVATE)

    lateinit var bridge: SceneBridge
        private set

    /** At process start: sets up the bridge the scenes are shown through, picks up the scenes scheduled before; screen-on shows what is due. */
    fun start() {
        bridge = SceneBridgeDelegate()
        val now = System.currentTimeMillis()
        SceneType.values().forEach { type ->
            val due = prefs.getLong(KEY_DUE + type.name, 0L)
            if (due > 0L) arm(due - now)
        }
        ScreenMonitor.addListener(object : ScreenMonitor.ScreenListener() {
            override fun onScreenStateChanged(isOn: Boolean) {
                if (isOn) runDue()
            }
        })
    }

    fun scheduleScene(type: SceneType) {
        prefs.edit().putLong(KEY_DUE + type.name, System.currentTimeMillis() + REMIND_AFTER_MS).apply()
        arm(REMIND_AFTER_MS)
    }

    fun schedule(type: SceneType) = scheduleScene(type)

    fun cancelScene(type: SceneType) {
        prefs.edit().remove(KEY_DUE + type.name).apply()
    }

    /** Shows every scene whose time has come; answers the scenes shown. */
    fun runDue(now: Long = System.currentTimeMillis()): List<SceneType> {
        val due = SceneType.values().filter { prefs.getLong(KEY_DUE + it.name, 0L).let { t -> t in 1..now } }
        due.forEach {
            val firstEver = prefs.getLong(KEY_LAST_SHOWN, 0L) == 0L
            cancelScene(it)
            recordSceneShown(this)
            if (firstEver) {
                // a new user's first scene is the scan scene, started from the background like the others
                StartUpTarget.prepare().loadTarget(NewUserScanSceneActivity::class.java).go(null)
            } else {
                show(it)
            }
        }
        return due
    }

    fun shownToday(): Int =
        if (isToday(prefs.getLong(KEY_LAST_SHOWN, 0L))) prefs.getInt(KEY_SHOWN_TODAY, 0) else 0

    fun recordSceneShown(scheduler: SceneScheduler) {
        val count = scheduler.shownToday() + 1
        scheduler.prefs.edit().putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).putInt(KEY_SHOWN_TODAY, count).apply()
    }

    private fun arm(delayMs: Long) {
        AppContext.launch {
            delay(delayMs.coerceAtLeast(0L))
            runDue()
        }
    }

    private fun isToday(time: Long): Boolean {
        if (time == 0L) return false
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    private fun show(type: SceneType) {
        when (type) {
            SceneType.BOOST, SceneType.PHONE_BOOST -> bridge.showBoost()
            SceneType.CPU, SceneType.CPU_COOL, SceneType.CPU_COOLER -> bridge.showCpu()
            SceneType.BATTERY, SceneType.BATTERY_SAVER -> bridge.showBattery()
            SceneType.NETWORK, SceneType.NETWORK_SPEED, SceneType.PROCESS -> bridge.showNetwork()
            SceneType.SCAN, SceneType.ANTIVIRUS, SceneType.VIRUS_SCAN -> bridge.showScan()
            SceneType.STORAGE, SceneType.LARGE_FILE -> bridge.showStorage()
            SceneType.MAIN -> bridge.showMain()
            SceneType.RESULT -> bridge.showResult()
            SceneType.NOTICE, SceneType.NOTIFICATION_CLEAN -> bridge.showNotice()
            SceneType.GAME -> bridge.showGame()
            SceneType.HOME -> bridge.showHome()
            else -> bridge.showClean()
        }
    }
}
