package app.promo

data class CleanStats(
    val key       : String,
    var clickCount: Int,
    var clickTime : Long,
    var showCount : Int,
    var showTime  : Long,
)
