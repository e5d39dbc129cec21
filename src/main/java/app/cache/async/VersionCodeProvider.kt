package app.cache.async

object VersionCodeProvider : () -> Int {
    override fun invoke(): Int {
        return AppContext.get().packageManager.getPackageInfo(AppContext.get().packageName, 0).versionCode
    }
}
