package app.scan

/** The screen a scan is started from. */
enum class ScanPage {
    MainPage
}
