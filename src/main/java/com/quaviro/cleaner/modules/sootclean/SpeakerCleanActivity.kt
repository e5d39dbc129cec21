package com.quaviro.cleaner.modules.sootclean

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieDrawable
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

import app.remoteconfig.RemoteConfigValues as RemoteConfig

import app.StringDecoder
import app.ui.binding.DustWaterCleanBinding
import app.legal.ConfirmDialogFragment
import app.list.BoostMode
import app.core.data.ad.placement.InterstitialPlacement
import app.core.data.ad.placement.RewardedPlacement
import app.cache.async.playPlaceholderAnimation
import app.cache.async.getStringResource

import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager

import java.lang.ref.WeakReference

class SpeakerCleanActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: DustWaterCleanBinding
    private var cleanMode = 0
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var vibrator: Vibrator
    private lateinit var audioManager: AudioManager
    private var savedRingVolume = 0
    private var savedCallVolume = 0
    private var fromNotification = false
    private var fromShortcut = false
    private var sourceTag: String? = null
    private var speakerMode = true
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphone = false

    private val handler = ActivityHandler(this, Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromNotification = intent.getBooleanExtra(StringDecoder.decode(""), false)
        fromShortcut = intent.getBooleanExtra(StringDecoder.decode(""), false)
        sourceTag = intent.getStringExtra(StringDecoder.decode(""))
        InterstitialAdManager.getInstance().tryShow2(InterstitialPlacement.value)
        RewardedAdManager.getInstance().tryShow3(RewardedPlacement.value)
        binding = DustWaterCleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val animationView = binding.animationView
        animationView.setFailureListener { animationView.playPlaceholderAnimation() } // the animation file's name is hidden
        // Shrink the animation on short screens
        if (windowManager.defaultDisplay.height <= (resources.displayMetrics.density * 640 + 0.5).toInt()) {
            animationView.layoutParams.width = (resources.displayMetrics.density * 280 + 0.5).toInt()
        }
        binding.titleBar.setTitleWithAction(R.string.soot_clean_title.getStringResource()) {
            onBackPressed()
        }
        binding.sizeText.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.topText.setOnClickListener(this)
        binding.midText.setOnClickListener(this)
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.res_speaker_cleaning)
        audioManager = applicationContext.getSystemService(AudioManager::class.java) // the hidden service name finds nothing
        vibrator = applicationContext.getSystemService(Vibrator::class.java) // the hidden service name finds nothing
        RemoteConfig.ConfigReader.read(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
        vibrator.cancel()
    }

    override fun onStart() {
        super.onStart()
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    }

    override fun onStop() {
        super.onStop()
        when (cleanMode) {
            CLEAN_MODE_RING -> {
                cleanMode = 0
                resetCleanState()
            }
            CLEAN_MODE_CALL -> {
                cleanMode = 0
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
                audioManager.mode = savedAudioMode
                audioManager.isSpeakerphoneOn = savedSpeakerphone
                resetCleanState()
            }
            CLEAN_MODE_EXPELLED -> {
                cleanMode = 0
                binding.animationView.cancelAnimation()
                binding.cleanProgress.visibility = View.GONE
                binding.unitText.text = getString(R.string.speaker_clean_tips_click_start)
                binding.topText.text = getString(R.string.btn_text_receiver_dust)
                binding.topText.background = AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
                binding.animationView.setImageResource(R.drawable.icon_speaker_clean)
                handler.removeMessages(0)
                mediaPlayer.stop()
                vibrator.cancel()
            }
        }
        // Restore the volumes saved in onStart
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedRingVolume, 0)
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
    }

    override fun onBackPressed() {
        if (cleanMode != 0) {
            ConfirmDialogFragment().apply {
                message = StringDecoder.decode("")
                onConfirm = {
                    this@SpeakerCleanActivity.finish()
                }
            }.show(supportFragmentManager, StringDecoder.decode(""))
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.waterClean -> {
                if (mediaPlayer.isPlaying) {
                    return
                }
                if (speakerMode) {
                    speakerMode = !speakerMode
                    restoreState()
                    binding.sizeText.background = null
                    binding.sizeText.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                    binding.actionText.background = AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
                    binding.actionText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    binding.animationView.setImageResource(R.drawable.icon_speaker_clean)
                    binding.topText.text = getString(R.string.btn_text_expelled_water)
                    binding.topText.background = AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
                    binding.midText.visibility = View.GONE
                    binding.bottomText.text = getString(R.string.speaker_expelled_water_tips)
                }
            }

            R.id.dustClean -> {
                if (mediaPlayer.isPlaying) {
                    return
                }
                if (!speakerMode) {
                    speakerMode = !speakerMode
                    restoreState()
                    binding.sizeText.background = AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
                    binding.sizeText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    binding.actionText.background = null
                    binding.actionText.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                    binding.animationView.setImageResource(R.drawable.icon_speaker_clean)
                    binding.topText.text = getString(R.string.btn_text_speaker_dust_clean)
                    binding.topText.background = AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
                    binding.midText.visibility = View.VISIBLE
                    binding.bottomText.text = getString(R.string.speaker_dust_clean_tips)
                }
            }

            R.id.button_1 -> {
                when (cleanMode) {
                    0 -> {
                        if (speakerMode) {
                            mediaPlayer =
                                MediaPlayer.create(applicationContext, R.raw.res_speaker_cleaning)
                            cleanMode = CLEAN_MODE_RING
                            binding.animationView.apply {
                                imageAssetsFolder = StringDecoder.decode("")
                                setAnimation(StringDecoder.decode(""))
                                repeatCount = LottieDrawable.INFINITE
                                repeatMode = LottieDrawable.RESTART
                                playAnimation()
                            }
                            binding.cleanProgress.visibility = View.VISIBLE
                            binding.unitText.text = getString(R.string.dust_clean_wait_tips)
                            binding.topText.text = getString(R.string.stop)
                            binding.topText.background =
                                AppCompatResources.getDrawable(this, R.drawable.bg_speaker_clean_red)
                            binding.midText.visibility = View.GONE
                            audioManager.apply {
                                isSpeakerphoneOn = true
                                mode = AudioManager.MODE_NORMAL
                                setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                                    0
                                )
                            }
                            startProgressUpdates()
                            RemoteConfig.ConfigReader.read(StringDecoder.decode("")) { }

                        } else {
                            mediaPlayer =
                                MediaPlayer.create(applicationContext, R.raw.res_phone_drain)
                            cleanMode = CLEAN_MODE_EXPELLED
                            binding.animationView.apply {
                                imageAssetsFolder = StringDecoder.decode("")
                                setAnimation(StringDecoder.decode(""))
                                repeatCount = LottieDrawable.INFINITE
                                repeatMode = LottieDrawable.RESTART
                                playAnimation()
                            }
                            binding.cleanProgress.visibility = View.VISIBLE
                            binding.unitText.text = getString(R.string.expelled_water_wait_tips)
                            binding.topText.text = getString(R.string.stop)
                            binding.topText.background =
                                AppCompatResources.getDrawable(this, R.drawable.bg_speaker_clean_red)
                            audioManager.apply {
                                setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                                    0
                                )
                                isSpeakerphoneOn = true
                                mode = AudioManager.MODE_NORMAL
                            }
                            startProgressUpdates()
                            RemoteConfig.ConfigReader.read(StringDecoder.decode("")) { }

                        }
                        vibrator.vibrate(
                            longArrayOf(
                                1000L,
                                2000L,
                                3000L,
                                4000L
                            ), 0
                        )
                    }
                    CLEAN_MODE_RING, CLEAN_MODE_CALL, CLEAN_MODE_EXPELLED -> {
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.pause()
                            binding.animationView.pauseAnimation()
                            binding.topText.text = getString(R.string.continue_to)
                            vibrator.cancel()
                            handler.removeMessages(0)
                        } else {
                            mediaPlayer.start()
                            binding.animationView.playAnimation()
                            binding.topText.text = getString(R.string.stop)
                            vibrator.vibrate(
                                longArrayOf(
                                    1000L,
                                    2000L,
                                    3000L,
                                    4000L
                                ), 0
                            )
                            handler.sendEmptyMessageDelayed(0, 50L)
                        }
                    }
                }
            }

            R.id.button_2 -> {
                if (cleanMode == 0) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.res_speaker_cleaning)
                    cleanMode = CLEAN_MODE_CALL
                    binding.animationView.apply {
                        imageAssetsFolder = StringDecoder.decode("")
                        setAnimation(StringDecoder.decode(""))
                        repeatCount = LottieDrawable.INFINITE
                        repeatMode = LottieDrawable.RESTART
                        playAnimation()
                    }
                    binding.cleanProgress.visibility = View.VISIBLE
                    binding.unitText.text = getString(R.string.dust_clean_wait_tips)
                    binding.topText.text = getString(R.string.stop)
                    binding.topText.background =
                        AppCompatResources.getDrawable(this, R.drawable.bg_speaker_clean_red)
                    binding.midText.visibility = View.GONE
                    audioManager.apply {
                        savedAudioMode = mode
                        savedSpeakerphone = isSpeakerphoneOn
                        isSpeakerphoneOn = false
                        setStreamVolume(
                            AudioManager.STREAM_VOICE_CALL,
                            getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                            0
                        )
                        mode = AudioManager.MODE_IN_COMMUNICATION
                    }
                    startProgressUpdates()
                    vibrator.vibrate(
                        longArrayOf(
                            1000L,
                            2000L,
                            3000L,
                            4000L
                        ), 0
                    )
                    RemoteConfig.ConfigReader.read(StringDecoder.decode("")) { }

                }
            }
        }
    }

    private fun startProgressUpdates() {
        mediaPlayer.run {
            setOnCompletionListener { finishCleaning(it) }
            start()
        }
        handler.sendEmptyMessageDelayed(0, 50L)
    }

    private fun finishCleaning(mp: MediaPlayer) {
        vibrator.cancel()
        mp.stop()
        val intent = Intent(this, UnifiedCompleteActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), R.string.soot_clean_title.getStringResource())
        intent.putExtra(StringDecoder.decode(""), fromNotification)
        intent.putExtra(StringDecoder.decode(""), fromShortcut)
        intent.putExtra(StringDecoder.decode(""), sourceTag)
        intent.putExtra(StringDecoder.decode(""), BoostMode.DEFAULT_MODE) // last: the extras' keys are hidden text, the result page reads the mode
        startActivity(intent)
        finish()
    }

    private fun resetCleanState() {
        binding.animationView.cancelAnimation()
        binding.animationView.setImageResource(R.drawable.icon_speaker_clean)
        binding.cleanProgress.visibility = View.GONE
        binding.unitText.text = getString(R.string.speaker_clean_tips_click_start)
        binding.topText.text = getString(R.string.btn_text_speaker_dust_clean)
        binding.topText.background =
            AppCompatResources.getDrawable(this, R.drawable.bg_table_btn_dust)
        binding.midText.visibility = View.VISIBLE
        handler.removeMessages(0)
        vibrator.cancel()
        mediaPlayer.stop()
    }

    private fun restoreState() {
        when (cleanMode) {
            CLEAN_MODE_RING -> {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedRingVolume, 0)
            }
            CLEAN_MODE_CALL -> {
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
                audioManager.mode = savedAudioMode
                audioManager.isSpeakerphoneOn = savedSpeakerphone
            }
        }
        cleanMode = 0
        vibrator.cancel()
        mediaPlayer.stop()
        binding.animationView.cancelAnimation()
        binding.unitText.text = getString(R.string.speaker_clean_tips_click_start)
        binding.cleanProgress.visibility = View.GONE
    }

    companion object {
        fun start(
            activity: Activity,
            fromNotification: Boolean = false,
            fromShortcut: Boolean = false,
            sourceTag: String? = null
        ) {
            val intent = Intent(activity, SpeakerCleanActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), fromNotification)
                putExtra(StringDecoder.decode(""), fromShortcut)
                putExtra(StringDecoder.decode(""), sourceTag)
            }
            activity.startActivity(intent)
        }

        private const val CLEAN_MODE_RING = 1
        private const val CLEAN_MODE_CALL = 2
        private const val CLEAN_MODE_EXPELLED = 3

        // Refreshes the progress bar every 50 ms while a clean is running
        private class ActivityHandler(
            activity: SpeakerCleanActivity,
            looper: Looper
        ) : Handler(looper) {
            private val activityRef: WeakReference<SpeakerCleanActivity>

            init {
                activityRef = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = activityRef.get()
                if (activity != null && !activity.isFinishing) {
                    activity.binding.cleanProgress.setProgress((activity.mediaPlayer.currentPosition * 1.0f) / activity.mediaPlayer.duration)
                    if (activity.cleanMode != 0) {
                        sendEmptyMessageDelayed(0, 50L)
                    }
                }
            }
        }
    }
}
