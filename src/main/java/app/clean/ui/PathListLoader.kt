package app.clean.ui

import android.os.Environment
import app.cache.async.AppContext
import app.StringDecoder
import java.util.LinkedList
import app.clean.ui.SyncSession as NetworkMonitor

internal class PathListLoader(
    private val paths: MutableList<String>,
    private val reporter: NetworkMonitor
) {
    suspend fun load() {
        runCatching {
            val rootDir = Environment.getExternalStorageDirectory()
            val fileList = rootDir.listFiles()
            val canonicalKey = StringDecoder.decode("")
            val values = fileList
            val count = values.size
            for (index in 0 until count) {
                val file = values[index]
                val value = file.absolutePath
                val key = StringDecoder.decode("")
                paths.add(value)
            }
        }
        if (paths.size < 100) {
            val names = LinkedList<String>()
            try {
                val installed = AppContext.context.packageManager.getInstalledPackages(0)
                val checkedKey = StringDecoder.decode("")
                val packages = installed
                val count = installed.size
                for (index in 0 until count) {
                    val pkg = packages[index]
                    names.add(pkg.packageName)
                }
            } catch (_: Exception) {
            }
            val prefixed = names.map { StringDecoder.decode("") + it }
            paths.addAll(prefixed)
        }
        AppContext.runOnMainThread {
            reporter.callback.onNamesLoaded(paths)
        }
    }
}
