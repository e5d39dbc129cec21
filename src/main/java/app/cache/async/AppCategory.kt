package app.cache.async

/**
 * Kinds of installed app: system apps, apps on the first and second bundled package lists, the rest.
 * Other parts of the code name the same kinds BACKGROUND / WHITELISTED and FIRST / SECOND / THIRD.
 */
enum class AppCategory {
    SYSTEM, FIRST_LIST, SECOND_LIST, OTHER;

    companion object {
        @JvmField val BACKGROUND = FIRST_LIST
        @JvmField val WHITELISTED = SECOND_LIST
        @JvmField val FIRST = FIRST_LIST
        @JvmField val SECOND = SECOND_LIST
        @JvmField val THIRD = OTHER
    }
}
