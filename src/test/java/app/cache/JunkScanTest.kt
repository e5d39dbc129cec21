package app.cache

import android.os.Environment
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkScanTest {

    private fun seed(path: String, bytes: Long): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            RandomAccessFile(this, "rw").use { it.setLength(bytes) }
        }

    @Test
    fun scanFindsApksAndLargeFilesWithTheirSizesAndCleaningDeletesOnlyTheChosen() {
        val apk = seed("Download/old-game.apk", 2048)
        val video = seed("Movies/trip.mp4", 11L * 1024 * 1024)
        val note = seed("Documents/note.txt", 100)

        CacheManager2.refreshIfStale()
        val scan = CacheManager2.current()!!
        val deadline = System.currentTimeMillis() + 10_000
        while (!scan.isFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(scan.isFinished)

        assertEquals(listOf(apk.absolutePath to 2048L), scan.externalQueue.entries.map { it.path to it.size })
        assertEquals(listOf(video.absolutePath to 11L * 1024 * 1024), scan.internalQueue.entries.map { it.path to it.size })

        // the user keeps only the APK selected
        StorageCleaner.cleanupCaches(null, scan.externalQueue.entries.toList(), null, false, false)
        assertFalse(apk.exists())
        assertTrue(video.exists() && note.exists())
        assertTrue(StorageCleaner.hasAllFeatures())
    }
}
