package app.permanent.notification

/** Why the permanent notification's service is (re)started. */
enum class NotificationReason {
    START,
    PERIODIC,
    REFRESH
}
