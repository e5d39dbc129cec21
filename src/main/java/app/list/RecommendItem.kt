package app.list

/** The rows of the result page's list: header, recommendation cards, ad. */
enum class RecommendItem {
    HEADER, RECOMMEND, AD, CPU, BOOST, CLEAN, SECURITY, BATTERY, WIFI,
    ;

    /** When this feature last finished, if recently (SettingsCache's cooldown), else 0: the list sorts by it. */
    var time: Long = 0L

    fun loadLastUsed() {
        time = SettingsCache.getRecentTimeOr(name, 0L)
    }
}
