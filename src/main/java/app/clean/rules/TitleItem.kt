package app.clean.rules

data class TitleItem(val title: String)
