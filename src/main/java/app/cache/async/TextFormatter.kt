package app.cache.async

/** A string resource filled with the replacement text and the text of a second resource. */
object TextFormatter {
    @JvmStatic
    fun format(resId: Int, replacement: String, otherResId: Int): String =
        AppContext.get().getString(resId, replacement, AppContext.get().getString(otherResId))
}
