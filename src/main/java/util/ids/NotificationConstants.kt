package util.ids

/** The id the daily notification is posted under. */
class NotificationConstants private constructor() {
    val notificationId: Int = 0x5E02

    companion object {
        val instance = NotificationConstants()
    }
}
