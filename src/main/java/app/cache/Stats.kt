package app.cache

import java.util.concurrent.atomic.AtomicLong

/** Running byte totals of the current scans: rule matches, APKs, large files, thumbnails, installed apps. */
object Stats {
    val bytesIn = AtomicLong()
    val bytesOut = AtomicLong()
    val hits = AtomicLong()
    val errors = AtomicLong()
    val requests = AtomicLong()
}

/** Counts the files a scan visits. */
class Counter {
    private val count = AtomicLong()

    fun increment() {
        count.incrementAndGet()
    }

    fun getCount(): Long = count.get()
}

/** A byte count and when it was taken. */
class TimedValue(count: Long) {
    @Volatile
    var count: Long = count
        set(value) {
            field = value
            takenAt = System.currentTimeMillis()
        }

    /** When the count was taken. */
    @Volatile
    var takenAt: Long = 0L
        private set

    /** The junk screen's name for the count. */
    val timestamp: Long get() = count
}

/** Total bytes found for one junk kind (1 rule matches, 2 APKs, 5 large files). */
data class BlockRange(val type: Int, val size: Long)
