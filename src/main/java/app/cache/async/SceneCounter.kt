package app.cache.async

import app.process.filter.AppScanner

/** The number of running apps that the scene notifications quote. */
object SceneCounter {
    @JvmStatic
    fun getCount(): Int = AppScanner.collectAppEntries(AppContext.get()).size
}
