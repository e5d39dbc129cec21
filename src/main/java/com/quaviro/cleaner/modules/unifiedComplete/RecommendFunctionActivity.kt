package com.quaviro.cleaner.modules.unifiedComplete

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.quaviro.cleaner.R
import com.quaviro.cleaner.databinding.ActivityRecommendFunctionBinding

import analytics.tracker.core.event.log.EventReporter
import app.StringDecoder
import app.common.base.ui.recommend.BatteryLaunchClick
import app.common.base.ui.recommend.BatteryRecommendEvent
import app.common.base.ui.recommend.BoostLaunchClick
import app.common.base.ui.recommend.BoostRecommendEvent
import app.common.base.ui.recommend.CleanLaunchClick
import app.common.base.ui.recommend.CleanRecommendEvent
import app.common.base.ui.recommend.SecurityLaunchClick
import app.common.base.ui.recommend.SecurityRecommendEvent
import app.common.base.ui.recommend.WifiLaunchClick
import app.common.base.ui.recommend.WifiRecommendEvent
import app.common.ext.view.AnimatorUtils

class RecommendFunctionActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val EXTRA_TYPE = StringDecoder.decode("")

        fun start(activity: Activity, type: String) {
            val intent = Intent(activity, RecommendFunctionActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra(EXTRA_TYPE)
        if (type.isNullOrEmpty()) {
            finish()
            return
        }
        val binding = ActivityRecommendFunctionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val titleView = binding.root.findViewById<TextView>(R.id.tv_title)
        titleView.text = AnimatorUtils.getString(R.string.app_name)
        titleView.setTextColor(Color.BLACK)
        AnimatorUtils.onSingleClick(binding.root.findViewById(R.id.iv_back_arrow)) {
            finish()
        }

        when(type) {
            StringDecoder.decode("") -> {
                EventReporter.report(StringDecoder.decode(""), BatteryRecommendEvent.INSTANCE)
                binding.tvInfo.text = AnimatorUtils.getString(R.string.rec_battery_title)
                binding.tvSubInfo.text = AnimatorUtils.getString(R.string.rec_battery_sub_title)
                binding.ivRec.setImageResource(R.drawable.img_rec_battery)
                binding.tvLaunch.text = AnimatorUtils.getString(R.string.rec_battery_launch)
                AnimatorUtils.onSingleClick(binding.tvLaunch, BatteryLaunchClick(this))
            }
            StringDecoder.decode("") -> {
                EventReporter.report(StringDecoder.decode(""), WifiRecommendEvent.INSTANCE)
                binding.tvInfo.text = AnimatorUtils.getString(R.string.rec_wifi_title)
                binding.tvSubInfo.text = AnimatorUtils.getString(R.string.rec_wifi_sub_title)
                binding.ivRec.setImageResource(R.drawable.img_rec_wifi)
                binding.tvLaunch.text = AnimatorUtils.getString(R.string.rec_wifi_launch)
                AnimatorUtils.onSingleClick(binding.tvLaunch, WifiLaunchClick(this))
            }
            StringDecoder.decode("") -> {
                EventReporter.report(StringDecoder.decode(""), BoostRecommendEvent.INSTANCE)
                binding.tvInfo.text = AnimatorUtils.getString(R.string.rec_boost_title)
                binding.tvSubInfo.text = AnimatorUtils.getString(R.string.rec_boost_sub_title)
                binding.ivRec.setImageResource(R.drawable.img_rec_boost)
                binding.tvLaunch.text = AnimatorUtils.getString(R.string.rec_boost_launch)
                AnimatorUtils.onSingleClick(binding.tvLaunch, BoostLaunchClick(this))
            }
            StringDecoder.decode("") -> {
                EventReporter.report(StringDecoder.decode(""), CleanRecommendEvent.INSTANCE)
                binding.tvInfo.text = AnimatorUtils.getString(R.string.rec_clean_title)
                binding.tvSubInfo.text = AnimatorUtils.getString(R.string.rec_clean_sub_title)
                binding.ivRec.setImageResource(R.drawable.img_rec_clean)
                binding.tvLaunch.text = AnimatorUtils.getString(R.string.rec_clean_launch)
                AnimatorUtils.onSingleClick(binding.tvLaunch, CleanLaunchClick(this))
            }
            StringDecoder.decode("") -> {
                EventReporter.report(StringDecoder.decode(""), SecurityRecommendEvent.INSTANCE)
                binding.tvInfo.text = AnimatorUtils.getString(R.string.rec_security_title)
                binding.tvSubInfo.text = AnimatorUtils.getString(R.string.rec_security_sub_title)
                binding.ivRec.setImageResource(R.drawable.img_rec_security)
                binding.tvLaunch.text = AnimatorUtils.getString(R.string.rec_security_launch)
                AnimatorUtils.onSingleClick(binding.tvLaunch, SecurityLaunchClick(this))
            }
        }
    }


}
