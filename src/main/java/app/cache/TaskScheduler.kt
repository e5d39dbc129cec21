/*
 * Tracks cache files in a pending and an active queue and runs their processing as one coroutine
 * job. start launches a RootScanJob only if no job exists yet, the network monitor reports valid
 * and stopped is false. removeTasks drops the given files from both queues and deletes them in the
 * background, but only once stopped is true. Both methods lock the instance, while the queues are
 * concurrent so other threads can read them without the lock.
 */
package app.cache

import java.util.HashSet
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TaskScheduler(@JvmField val name: String, @JvmField val listener: Visitable.Visitor) : Visitable {
    @JvmField
    val pending: MutableCollection<CacheFile> = ConcurrentLinkedQueue()
    @JvmField
    val active: MutableCollection<CacheFile> = ConcurrentLinkedQueue()
    @JvmField
    val connectivity = NetworkMonitor()

    @Volatile
    @JvmField
    var job: Job? = null

    @Volatile
    @JvmField
    var stopped = false

    @Synchronized
    fun removeTasks(removedPendingTasks: Collection<CacheFile>, removedActiveTasks: Collection<CacheFile>) {
        if (!stopped) {
            return
        }
        // Copying into sets makes the contains checks in removeAll cheap, and the later coroutine
        // reads its own copy even if the caller changes its collections.
        val removedPending = HashSet(removedPendingTasks)
        val removedActive = HashSet(removedActiveTasks)
        pending.removeAll(removedPending)
        active.removeAll(removedActive)
        // Each file is deleted in its own child coroutine, so this method returns before any
        // deletion finishes.
        CoroutineScope(CacheExecutors.cpuDispatcher).launch {
            // Clean up
            removedPending.forEach {
                launch(CacheExecutors.cpuDispatcher) { it.delete() }
            }
            removedActive.forEach {
                launch(CacheExecutors.cpuDispatcher) { it.delete() }
            }
        }
    }

    @Synchronized
    fun start() {
        if (job != null) return

        // If not started and network is valid.
        if (!connectivity.isValid) return

        // If not stopped, then scan tasks.
        if (stopped) return

        // Scan and start execute tasks
        job = CacheExecutors.launchGlobal { RootScanJob(this@TaskScheduler).run(this) }
    }

}
