package app.cache.async

import app.StringDecoder
import java.util.Locale

object AppDirPathProvider : () -> String {
    override fun invoke(): String {
        return try {
            externalStorageDirLazy.value.absolutePath.lowercase(Locale.ROOT) + "/"
        } catch (_: Exception) {
            StringDecoder.decode("")
        }
    }
}
