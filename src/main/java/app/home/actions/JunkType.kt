package app.home.actions

/** The home carousel's card kinds. */
enum class JunkType { DEFAULT, JUNK_CLEAN, PHONE_BOOST, BATTERY_BOOST, SECURITY }
