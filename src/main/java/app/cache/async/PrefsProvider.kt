package app.cache.async

import android.content.SharedPreferences

object PrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return AppContext.get().getSharedPreferences(PermissionStore.PREFS_NAME, 0)
    }
}
