package app.list

/** The rows of the result page's list: header, recommendation cards, ad. */
enum class RecommendItem {
    HEADER, SUMMARY, RECOMMEND, AD, CPU, BOOST, CLEAN, SECURITY, BATTERY, WIFI, JUNK_CLEAN, BATTERY_BOOST, CPU_COOLDOWN,
}
