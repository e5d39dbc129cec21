package app.home.actions

/** How the home screen was reached, handed to it as an intent extra. */
enum class LaunchExtra {
    DEFAULT,
    EntranceLauncher,
}
