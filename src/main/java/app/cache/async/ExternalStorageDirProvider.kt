package app.cache.async

import android.os.Environment
import app.StringDecoder
import java.io.File

object ExternalStorageDirProvider : () -> File {
    override fun invoke(): File {
        return try {
            Environment.getExternalStorageDirectory()
        } catch (_: Exception) {
            File(StringDecoder.decode(""))
        }
    }
}
