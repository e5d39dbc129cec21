/*
 * Wraps two fixed thread pools as coroutine dispatchers, one sized larger for blocking IO and one
 * for computation, and launches parentless coroutines on the IO pool.
 */
package app.cache

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Coroutine dispatchers for IO and CPU bound work
 */
object CacheExecutors {
    /**
     * The pool has twice the core count but at least 12 threads, so 4 cores gives 12 and 8 cores
     * gives 16.
     */
    val ioDispatcher = Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() * 2).coerceAtLeast(12)
    ).asCoroutineDispatcher()
    val cpuDispatcher = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors().coerceAtLeast(6)
    ).asCoroutineDispatcher()

    /** Launch on IO dispatcher */
    fun launchGlobal(block: suspend CoroutineScope.() -> Unit): Job {
        // GlobalScope gives the job no parent, so the returned Job is the only handle for
        // cancelling it.
        return GlobalScope.launch(ioDispatcher, block = block)
    }
}
