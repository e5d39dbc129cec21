package app.cache.async

import android.app.ActivityManager
import app.StringDecoder

object ActivityManagerProvider : () -> ActivityManager {
    override fun invoke(): ActivityManager {
        return AppContext.get()
            .getSystemService(StringDecoder.decode("")) as ActivityManager
    }
}
