package app.promo

data class CleanStats(
    val group : String,
    var files : Int,
    var bytes : Long,
    var groups: Int,
    var tick  : Long,
)
