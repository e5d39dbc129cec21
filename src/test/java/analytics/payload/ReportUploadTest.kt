package analytics.payload

import app.net.request.HttpHelper
import app.net.request.HttpResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.DataInputStream
import java.util.zip.CRC32
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

/** A report built by ReportRequest is POSTed through HttpHelper to the (local) report server with the fields it was given. */
@RunWith(RobolectricTestRunner::class)
class ReportUploadTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun reportReachesServerWithItsFields() {
        server.enqueue(MockResponse().setResponseCode(200))
        server.start()
        val record = EventRecord().apply { name = "scan_done"; index = 3; timestamp = 1000L; source = "main" }
        val request = ReportRequest(server.url("/report").toString(), GroupedEntries("daily", 7, listOf(record)))

        val result = HttpHelper.execute(request) { HttpResult(0) }

        assertEquals(0, result.status)
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("/report", sent.path)
        assertEquals("gzip", sent.getHeader("Content-Encoding"))
        // The body is a raw deflate stream: preamble, then the payload.
        val body = DataInputStream(InflaterInputStream(sent.body.inputStream(), Inflater(true)))
        assertEquals(8, body.readByte().toInt())
        assertEquals(0, body.readByte().toInt())
        val dataLength = body.readInt()
        body.readInt() // payload CRC
        val packageCrc = CRC32().apply { update(RuntimeEnvironment.getApplication().packageName.toByteArray()) }.value.toInt()
        assertEquals(packageCrc, body.readInt())
        assertEquals(1, body.readInt()) // version code
        assertEquals(1, body.readByte().toInt())
        val label = ByteArray(5).also { body.readFully(it) }
        assertEquals("daily", String(label))
        assertEquals(7, body.readInt())
        assertEquals(dataLength, body.readBytes().size)
    }
}
