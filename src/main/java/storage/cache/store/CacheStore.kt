package storage.cache.store

/** The routes (screens of the start flow) opened in this process. */
class CacheStore private constructor() {
    private val routes = mutableSetOf<String>()

    fun record(route: String) {
        routes.add(route)
    }

    fun contains(route: String): Boolean = route in routes

    companion object {
        private val instance = CacheStore()

        @JvmStatic
        fun get(): CacheStore = instance
    }
}
