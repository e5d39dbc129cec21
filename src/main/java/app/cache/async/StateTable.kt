package app.cache.async

/** The app kinds a boost scan lists (all but system apps). */
object StateTable {
    @JvmField
    val states: Array<AppCategory> = CleanTask.categories
}
