package app.home.actions

/** Text styles HomeFragment.getTypeface hands out. */
enum class AdStateful { TEXT }
