package com.ralrobex.startup

import android.app.Activity
import android.os.Bundle
import com.ralrobex.startup.message.StartUpMessageHandler
import com.ralrobex.startup.processor.service.ActivityStartProcessor
import com.ralrobex.startup.target.StartUpTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartUpTargetTest {

    private fun start(): Pair<MutableList<Long>, android.content.Intent> {
        val failures = mutableListOf<Long>()
        StartUpTarget.prepare().setBundle(Bundle().apply { putString("k", "v") })
            .loadTarget(Activity::class.java).go(null) { failures.add(it) }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return failures to started
    }

    private fun passTimeout() =
        shadowOf(StartUpMessageHandler.handler.looper).idleFor(Duration.ofMillis(StartUpMessageHandler.OUT_OF_DATE_TIME + 100))

    @Test
    fun startThatNeverComesUpFailsAfterTheTimeout() {
        val (failures, started) = start()
        assertEquals(Activity::class.java.name, started.component!!.className)
        assertEquals("v", started.getStringExtra("k"))
        assertTrue(failures.isEmpty())
        passTimeout()
        assertEquals(1, failures.size)
    }

    @Test
    fun startedTargetThatReportsBackDoesNotFail() {
        val (failures, started) = start()
        StartUpMessageHandler.handleActionDone(started.getStringExtra(ActivityStartProcessor.EXTRA_ACTION)!!)
        passTimeout()
        assertTrue(failures.isEmpty())
        assertNull(StartUpMessageHandler.map[started.getStringExtra(ActivityStartProcessor.EXTRA_ACTION)!!])
    }
}
