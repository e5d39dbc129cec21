package app.cache.async

import android.os.Build

object PendingIntentFlagsProvider : () -> Int {
    override fun invoke(): Int {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 23+, otherwise FLAG_UPDATE_CURRENT
        return if (Build.VERSION.SDK_INT >= 23) {
            201326592
        } else {
            134217728
        }
    }
}
