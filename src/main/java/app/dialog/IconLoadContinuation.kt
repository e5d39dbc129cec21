package app.dialog

import android.graphics.drawable.Drawable
import app.cache.async.AppContext
import app.core.InstalledApp
import app.StringDecoder

suspend fun UninstallAdapter.loadIcons(position: Int, items: List<InstalledApp>) {
    val drawables = AppContext.withIo {
        items.map { app ->
            // 直接从缓存中获取或加载 Drawable
            if (iconCache.containsKey(app.packageName)) {
                iconCache[app.packageName]
            } else {
                val drawable: Drawable = AppContext.context().packageManager.getApplicationIcon(app.packageName)
                StringDecoder.decode("")
                iconCache[app.packageName] = drawable
                drawable
            }
        }
    }
    notifyItemRangeChanged(position, items.size, Pair(position, drawables))
}
