package app.cache.async

object ScreenHeightProvider : () -> Int {
    override fun invoke(): Int {
        return AppContext.get().resources.displayMetrics.heightPixels
    }
}
