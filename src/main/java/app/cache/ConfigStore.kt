package app.cache

import app.cache.async.ConfigUtils
import java.io.File

/** Where the cleaning-rule files are kept (lines "package#path#type#important", read by AppCleaner). */
object ConfigStore {
    val cacheDir: File get() = File(ConfigUtils.getContext().filesDir, "clean_rules")
}
