package app.net

import app.net.speed.SpeedTest
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The speed test's download step against a server on this machine (ServerSetting points it there). */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/download") MockResponse().setBody(Buffer().write(ByteArray(8 shl 20)))
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    private fun measure(): Pair<Long?, Boolean> {
        val done = CountDownLatch(1)
        var speed: Long? = null
        var failed = false
        SpeedTest(false, {}, { failed = true; done.countDown() }, { speed = it; done.countDown() })
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return speed to failed
    }

    @Test
    fun downloadFromTheLocalServerGivesAPositiveSpeed() {
        val (speed, failed) = measure()
        assertTrue(!failed && speed!! > 0)
        assertEquals("/download", server.takeRequest().path)
    }

    @Test
    fun aServerThatIsDownGivesTheErrorPath() {
        server.shutdown()
        val (speed, failed) = measure()
        assertTrue(failed && speed == null)
    }
}
