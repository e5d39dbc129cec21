package app.home.actions

/** One card of the home carousel. */
data class AdapterUpdateTask(
    val type: JunkType,
    val description: String = "",
    val buttonText: Int = 0,
    val iconRes: Int = 0,
    val sizeText: String = "",
    val sizeUnit: String = "",
)
