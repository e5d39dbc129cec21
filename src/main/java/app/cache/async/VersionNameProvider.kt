package app.cache.async

object VersionNameProvider : () -> String? {
    override fun invoke(): String? {
        return AppContext.get().packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName
    }
}
