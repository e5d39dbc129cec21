package app.home.actions

data class SettingsState(
    var enabled: Boolean = false,
    var mode: JunkType = JunkType.DEFAULT,
    var level: Int = 0,
    var title: String = "",
    var summary: String = "",
    var visible: Boolean = true,
    var label: String = "",
    var hint: String = "",
)
