package base.cleaner.common.util

/** This many sp in pixels. */
fun Int.spToPx(): Int = app.cache.async.spToPx(this)
