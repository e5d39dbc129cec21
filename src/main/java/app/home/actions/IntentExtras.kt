package app.home.actions

private const val HOME_SCREEN = "home.MainPageActivity"
private const val JUNK = "junkclean.JunkCleanActivity"
private const val BOOST_SCREEN = "boost.BoostOptimizedActivity"
private const val CPU_SCREEN = "cpu.CpuCooldownActivity"
private const val BATTERY_SAVE = "battery.DorneTecActivity"
private const val NET = "networkTest.NetworkTestActivity"
private const val SAFETY = "security.SecurityActivity"
private const val FILES = "appclean.RuleCleanActivity"

/**
 * The feature a launch should end on (put in an intent as an extra; ConfigReader.buildIntent turns it into the
 * intent of its [screen], a class under com.quaviro.cleaner.modules). Targets without a screen of their own open home.
 */
enum class IntentExtras(val screen: String) {
    CLEAN(JUNK), BOOST(BOOST_SCREEN), CPU(CPU_SCREEN), HOME(HOME_SCREEN), BATTERY(BATTERY_SAVE), NETWORK(NET), SCAN(SAFETY),
    STORAGE(JUNK), FONT(HOME_SCREEN), PRIVACY(SAFETY), CPU_INFO("dashboard.DeviceInfoActivity"), GAME(BOOST_SCREEN),
    NOTICE(HOME_SCREEN), IDLE(HOME_SCREEN), SECURITY(SAFETY), MAIN(HOME_SCREEN), APP_LOCK(HOME_SCREEN), COOL("phone_cool.ZalnoRexActivity"),
    CHARGE("battery.BatteryInfoExhibitionActivity"), SIGNAL("wifi.WifiActivity"), ACCESS(HOME_SCREEN), SPEED(NET),
    JUNK_CLEAN(JUNK), PHONE_BOOST(BOOST_SCREEN), CPU_COOLER(CPU_SCREEN), BATTERY_SAVER(BATTERY_SAVE), VIRUS_SCAN(SAFETY),
    APP_MANAGER("uninstall.UninstallActivity"), NOTIFICATION_CLEAN(FILES), LARGE_FILE(FILES), PHOTO_CLEAN(FILES),
    VIDEO_CLEAN(FILES), AUDIO_CLEAN(FILES), DOCUMENT_CLEAN(FILES), APK_CLEAN(FILES), DUPLICATE_FILE(FILES),
    SCAN_RESULT(SAFETY), FROM_GUIDE(HOME_SCREEN),
}
