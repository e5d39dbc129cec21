package app.permanent.notification

/** The features the permanent notification and the result page report on, and the remote flags they read. */
enum class EventIds {
    BOOST, QUICK_CLEAN, JUNK_CLEAN, CPU_COOL, ANTIVIRUS, NOTIFICATION_CLEAN, PHONE_COOLER, BATTERY_BOOST, RESULT_PAGE,
    BATTERY_FLAG, WIFI_FLAG, SECURITY_FLAG, CPU_FLAG,
}
