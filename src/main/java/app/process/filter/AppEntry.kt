package app.process.filter

import android.graphics.drawable.Drawable
import app.cache.async.AppCategory

/** One installed app that is running (not stopped), as the boost and force-stop lists show it. */
class AppEntry(
    @JvmField val packageName: String,
    @JvmField val label: CharSequence,
    @JvmField val icon: Drawable?,
    @JvmField val category: AppCategory,
)
