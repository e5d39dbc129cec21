package app.core.main.ui.feature.refresh

/** Tells the registered screens (the home fragment) to bring their state up to date. */
object UiStateRefresher {
    val listeners = LinkedHashSet<() -> Unit>()

    @JvmStatic
    fun refresh() {
        listeners.toList().forEach { it() }
    }
}
