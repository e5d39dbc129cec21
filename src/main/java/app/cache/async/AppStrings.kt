package app.cache.async

/** String resources of the app, read through the application context. */
object AppStrings {
    @JvmStatic
    fun get(resId: Int, vararg args: Any): String =
        if (args.isEmpty()) AppContext.get().getString(resId) else AppContext.get().getString(resId, *args)
}
