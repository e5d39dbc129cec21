package base.cleaner.app.task.cooldown

import app.cache.async.killBackgroundApps

/** Cools the CPU down: stops the background processes of the installed apps. */
object CooldownTask {
    @JvmStatic
    fun run() = killBackgroundApps()
}
