package app.cache.async

/** Keeps the app's throttled jobs (remote-config fetch ...) for the life of the process. */
object ThrottlerRegistry {
    val throttlers = mutableListOf<Throttler>()

    @JvmStatic
    fun register(throttler: Throttler) {
        synchronized(throttlers) { throttlers.add(throttler) }
    }
}
