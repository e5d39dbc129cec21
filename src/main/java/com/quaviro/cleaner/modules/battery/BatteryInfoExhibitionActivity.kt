package com.quaviro.cleaner.modules.battery

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.quaviro.cleaner.R

import app.StringDecoder
import base.cleaner.app.binding.ActivityBatteryInfoExhibitionBinding
import base.cleaner.common.util.BatteryStats
import base.cleaner.common.util.formatValue
import base.cleaner.common.util.resolveString

/**
 * 电池详情展示的Activity.
 */
class BatteryInfoExhibitionActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityBatteryInfoExhibitionBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.layoutTitle.setTitle(
            R.string.battery_info.resolveString()
        ) {
            onBackPressed()
        }
        // 没有温度数据时按 60 度显示
        binding.tvTemperature.text =
            "${(BatteryStats.temperature ?: 60.0F).toString().formatValue()}\u2103"
        binding.tvVoltage.text = "${BatteryStats.voltage}"
        binding.tvCurrentCapacity.text =
            "${(BatteryStats.totalCapacity()
                .div(100f) * BatteryStats.level())
                .toInt()}${StringDecoder.decode("")}"
        binding.tvTotalCapacity.text =
            "${BatteryStats.totalCapacity()}${StringDecoder.decode("")}"
        binding.tvHealth.text = R.string.battery_state_ok.resolveString()
        binding.tvBatteryType.text = BatteryStats.batteryType
    }

}
