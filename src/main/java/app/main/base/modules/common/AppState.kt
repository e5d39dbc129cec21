package app.main.base.modules.common

/** The packages the user has chosen to uninstall from the security result, while the screen is open. */
object AppState {
    val selectedSet: MutableSet<String> = HashSet()
}
