package app.idle

import kotlin.random.Random

/** The counts the scene notifications quote: a number of apps and an amount of junk, picked at random per showing. */
object PackageCache {
    fun randomBatchSize(): Int = Random.nextInt(5, 16)

    fun randomByteLimit(): Long = Random.nextLong(100L shl 20, 800L shl 20)
}
