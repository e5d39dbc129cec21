package app.cache.async

/** Kinds of installed app: system apps, apps on the bundled package lists, the rest. */
enum class AppCategory { SYSTEM, FIRST_LIST, SECOND_LIST, FIRST, SECOND, THIRD, WHITELISTED, BACKGROUND, OTHER }
