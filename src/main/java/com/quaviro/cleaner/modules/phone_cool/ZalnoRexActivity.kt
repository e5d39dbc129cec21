package com.quaviro.cleaner.modules.phone_cool

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import app.cache.async.PeriodicTask
import app.cache.async.PreferenceManager
import app.cache.async.getStatusBarHeight
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.date.style.WrapMode
import app.date.style.ZoneName
import app.StringDecoder
import app.ui.binding.ScrollCardBinding
import app.zalnorex.ui.LaunchForceStopAction
import app.zalnorex.ui.LaunchJunkCleanAction
import app.zalnorex.ui.OpenOtherReasonsAction
import app.zalnorex.ui.ShowOptimizationDialogAction
import app.zalnorex.ui.ShowTipsDialogAction
import app.idle.TemperatureReader
import app.clean.ui.SizeFormatter
import app.permanent.notification.EventIds
import app.permanent.notification.PermanentNotification
import app.process.filter.AppScanner
import com.quaviro.cleaner.R
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class ZalnoRexActivity : AppCompatActivity() {

    private lateinit var binding: ScrollCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdManager.getInstance().tryShow(WrapMode.placement)
        RewardedAdManager.getInstance().tryShow(ZoneName.placement)
        binding = ScrollCardBinding.inflate(layoutInflater)
        binding.root.setPadding(
            binding.root.paddingLeft, getStatusBarHeight(), binding.root.paddingRight, binding.root.paddingBottom
        )
        setContentView(binding.root)

        binding.title.setTitleWithStyle(
            R.string.phone_cooler_title.getStringResource(),
            titleColor = ContextCompat.getColor(this, R.color.white),
            backIconRes = R.drawable.back_arrow_white
        ) { onBackPressed() }

        val currentTemperature = TemperatureReader.getTemperature(false).toInt().toString()
        val lastCoolTimestamp = PreferenceManager.instance.getLong(lastCoolTimeKey) ?: 0L
        val lastCoolCount = PreferenceManager.instance.getString(lastCoolCountKey)
        // Within five minutes of the last cool-down, a higher reading than the saved one is not shown
        if (System.currentTimeMillis() - lastCoolTimestamp < 5 * 60 * 1000L) {
            if (lastCoolCount.isNullOrEmpty()) {
                startCountAnimation(currentTemperature)
            } else if (currentTemperature.toInt() > lastCoolCount.toInt()) {
                startCountAnimation(lastCoolCount)
            } else {
                PreferenceManager.instance.putString(lastCoolCountKey , currentTemperature)
                startCountAnimation(currentTemperature)
            }
        } else {
            PreferenceManager.instance.putString(lastCoolCountKey , currentTemperature)
            startCountAnimation(currentTemperature)
        }
        val byNotify = intent.getBooleanExtra(StringDecoder.decode(""), false)
        binding.labelThree.setThrottledClickListener(action = ShowTipsDialogAction(this))
        binding.labelTwo.setThrottledClickListener(action = LaunchForceStopAction(this, byNotify))
        binding.topDivider.setThrottledClickListener(action = LaunchJunkCleanAction(this, byNotify))
        binding.labelEight.setThrottledClickListener(action = ShowOptimizationDialogAction(byNotify, this))
        binding.labelSix.setThrottledClickListener(action = OpenOtherReasonsAction(this))
        RemoteConfig.reader.sendEvent(StringDecoder.decode(""))
        RemoteConfig.reader.sendEvent(PermanentNotification.instance, EventIds.PHONE_COOLER)
    }

    override fun onResume() {
        super.onResume()
        val running = AppScanner.collectAppEntries(this).size
        binding.labelNine.text = when (running) {
            0 -> ""
            else -> "${running}"
        }
        when (running) {
            in RemoteConfig.reader.getIntValue(StringDecoder.decode("")) until Int.MAX_VALUE -> {
                binding.labelNine.setTextColor(ContextCompat.getColor(this, R.color.boost_status_slow)) // the hidden colour text can't be parsed
            }
            else -> {
                binding.labelNine.setTextColor(ContextCompat.getColor(this, R.color.boost_status_fast)) // the hidden colour text can't be parsed
            }
        }
        if (RemoteConfig.reader.isEnabled()) {
            val pair = SizeFormatter.formatSize(junkSize)
            binding.labelOne.isVisible = false
            binding.labelFour.text = when (junkSize) {
                0L -> ""
                else -> "${pair.first}${pair.second}"
            }
            // The configured threshold is given in megabytes
            when {
                junkSize.toDouble() >= RemoteConfig.reader.getStringValue(StringDecoder.decode("")).toDouble() * (1024 * 1024L) -> {
                    binding.labelFour.setTextColor(ContextCompat.getColor(this, R.color.cooler_junk_high)) // the hidden colour text can't be parsed
                }
                else -> {
                    binding.labelFour.setTextColor(ContextCompat.getColor(this, R.color.cooler_junk_low)) // the hidden colour text can't be parsed
                }
            }
        } else {
            binding.labelFour.text = ""
        }
    }

    // Counts the shown temperature up to max, one step every 50 ms
    private fun startCountAnimation(max: String) {
        var curValue: Int = 0
        PeriodicTask(intervalMillis = 50) {
            binding.labelTen.text = (++curValue).toString()
            curValue < max.toInt()
        }
    }

    companion object {
        private val lastCoolTimeKey = StringDecoder.decode("")
        private val lastCoolCountKey = StringDecoder.decode("")
        var junkSize = 0L
    }

}
