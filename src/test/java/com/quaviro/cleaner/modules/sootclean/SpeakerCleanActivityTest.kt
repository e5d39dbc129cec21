package com.quaviro.cleaner.modules.sootclean

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeakerCleanActivityTest {

    @Test
    fun playsAtFullVolumeWhileVibratingThenRestoresTheVolumeAndOpensTheResult() {
        val context = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val controller = Robolectric.buildActivity(SpeakerCleanActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.button_1).performClick()

        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(shadowOf(vibrator).isVibrating)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the next frame lays out the progress bar
        assertTrue(activity.findViewById<View>(R.id.clean_progress).isLaidOut)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(UnifiedCompleteActivity::class.java.name, result?.component?.className)
        assertFalse(shadowOf(vibrator).isVibrating)
        controller.pause().stop()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertFalse(Robolectric.buildActivity(UnifiedCompleteActivity::class.java, result).setup().get().isFinishing) // it read its mode
    }

    @Test
    fun theCallCleanPutsTheAudioModeBackWhenLeft() {
        val context = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.mode = AudioManager.MODE_NORMAL
        audio.isSpeakerphoneOn = true

        val controller = Robolectric.buildActivity(SpeakerCleanActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.button_2).performClick()
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        controller.pause().stop()
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
        assertTrue(audio.isSpeakerphoneOn)
    }
}
