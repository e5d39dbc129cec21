package app.list

/** The result page's names for the features it ends, as the BoostMode values the page is started with. */
object RecKind {
    val JUNK_CLEAN = BoostMode.JUNK_CLEAN
    val BOOST = BoostMode.BOOST
    val CPU_COOLDOWN = BoostMode.CPU_COOL
    val BATTERY_BOOST = BoostMode.BATTERY
    val SECURITY = BoostMode.SECURITY
    val WIFI = BoostMode.WIFI
    val APP_MANAGER = BoostMode.APP_MANAGER
    val APP_UNINSTALL = BoostMode.APP_MANAGER
    val APK_CLEAN = BoostMode.APK_FILE_CLEANER
    val LARGE_FILES = BoostMode.LARGE_FILE
    val PHOTO_CLEAN = BoostMode.DUPLICATE_PHOTO
    val CPU_TEMPERATURE = BoostMode.CPU
}
