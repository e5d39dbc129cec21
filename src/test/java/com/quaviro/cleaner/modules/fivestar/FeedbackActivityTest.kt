package com.quaviro.cleaner.modules.fivestar

import app.net.ServerSetting
import app.ui.prefs.FeedbackSender
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The feedback page (from the five-star dialog's "can be better"): the sender posts nothing for an empty text; a text is posted. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    @Test
    fun emptyFeedbackIsNotSentAndTextIsPosted() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        FeedbackSender(activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(500))
        assertFalse(FeedbackSender.send(server.url("/feedback").toString(), "too slow"))
        assertEquals("too slow", server.takeRequest().body.readUtf8())
    }
}
