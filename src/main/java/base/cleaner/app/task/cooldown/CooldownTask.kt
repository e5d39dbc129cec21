package base.cleaner.app.task.cooldown

import android.app.ActivityManager
import android.content.Context
import app.cache.async.AppContext

/** Cools the CPU down: stops the background processes of the other running apps. */
object CooldownTask {
    @JvmStatic
    fun run(): Int {
        val context = AppContext.context()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packages = am.runningAppProcesses.orEmpty()
            .flatMap { it.pkgList?.toList() ?: listOf(it.processName) }
            .filter { it != context.packageName }
            .distinct()
        packages.forEach { am.killBackgroundProcesses(it) }
        return packages.size
    }
}
