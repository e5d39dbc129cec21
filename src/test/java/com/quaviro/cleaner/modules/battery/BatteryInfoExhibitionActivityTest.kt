package com.quaviro.cleaner.modules.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import com.quaviro.cleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryInfoExhibitionActivityTest {

    @Test
    fun showsTheSeededBatteryFigures() {
        val context = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).apply {
            putExtra(BatteryManager.EXTRA_LEVEL, 50)
            putExtra(BatteryManager.EXTRA_SCALE, 100)
            putExtra(BatteryManager.EXTRA_TEMPERATURE, 365)
            putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
            putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        })
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_000_000)

        val activity = Robolectric.buildActivity(BatteryInfoExhibitionActivity::class.java).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("36.5\u2103", text(R.id.tv_temperature))
        assertEquals("3900", text(R.id.tv_voltage))
        assertEquals("4000", text(R.id.tv_total_capacity))
        assertEquals("2000", text(R.id.tv_current_capacity))
        assertEquals("Li-ion", text(R.id.tv_battery_type))
    }
}
