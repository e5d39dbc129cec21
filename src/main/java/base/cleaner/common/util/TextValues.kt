package base.cleaner.common.util

import app.cache.async.AppContext
import java.util.Locale

/** A decimal number as text with one digit after the point; other text unchanged. */
fun String.formatValue(): String = toFloatOrNull()?.let { String.format(Locale.US, "%.1f", it) } ?: this

/** The string resource with this id. */
fun Int.resolveString(): String = AppContext.get().getString(this)
