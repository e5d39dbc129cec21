package app.cache.async

object ScreenWidthProvider : () -> Int {
    override fun invoke(): Int {
        return AppContext.get().resources.displayMetrics.widthPixels
    }
}
