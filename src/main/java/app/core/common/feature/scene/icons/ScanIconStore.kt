package app.core.common.feature.scene.icons

import android.content.Intent
import android.graphics.drawable.Drawable
import app.cache.async.AppContext

/** The app icons the new-user scan scene shows: those of the launchable apps, read when first asked for. */
object ScanIconStore {
    private val store = mutableListOf<Drawable>()

    val icons: MutableList<Drawable>
        get() {
            if (store.isEmpty()) {
                val pm = AppContext.get().packageManager
                val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                pm.queryIntentActivities(launcher, 0).mapTo(store) { it.loadIcon(pm) }
            }
            return store
        }
}
