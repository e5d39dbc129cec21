package app.dashboard.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.dashboard.DeviceScanActivity
import app.StringDecoder
import app.countdown.view.BoostHelper
import app.idle.formatSize
import app.ui.binding.DashboardBinding
import app.cache.async.AppContext
import app.cache.async.AppInfo
import app.cache.async.BroadcastDispatcher2
import app.cache.async.BuildInfo
import app.cache.async.ListenerRegistry
import app.cache.async.PreferenceManager
import app.cache.async.getStatusBarHeight
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.setThrottledClickListener
import app.dashboard.device.CpuFrequencyReader as CpuMonitor
import app.remoteconfig.RemoteConfigValues as ConfigReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeviceFragment : Fragment() {
    private lateinit var binding: DashboardBinding
    internal var lastLevel = 0
    private var lastSampleTime = 0L
    private var goodDevice = false
    var cpuCooldownEnabled = false
    private var usedPercent = 0
    internal var msPerPercent: Long = PreferenceManager.getLong(StringDecoder.decode("")) ?: 0L
    private val refreshListener = AppInfo.BatteryListener { refreshDrainRate() }
    private val levelListener = BroadcastDispatcher2.Listener { showChargingStatus(it) }

    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        private var lastProgress = 0

        override fun onReceive(context: Context?, intent: Intent?) {
            val safeIntent = intent ?: return
            val batteryPercent = safeIntent.getIntExtra(StringDecoder.decode(""), -1)
            if (lastProgress == batteryPercent) return

            val maxLevel = safeIntent.getIntExtra(StringDecoder.decode(""), -1)
            binding.batteryView.setPercentValue(batteryPercent.toFloat() / maxLevel)
            lastProgress = batteryPercent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StringDecoder.decode("")
        val rootView = layoutInflater.inflate(R.layout.fragment_dashboard, container, false)

        binding = DashboardBinding.bind(rootView).also {
            StringDecoder.decode("")
        }

        binding.root.apply {
            setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom)
        }
        StringDecoder.decode("")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StringDecoder.decode("")
        AppInfo.refreshListeners.remove(refreshListener)
        StringDecoder.decode("")
        BroadcastDispatcher2.listeners.remove(levelListener)
        listenerRegistry.unlock(StringDecoder.decode(""))
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(batteryReceiver)
        listenerRegistry.unlock(StringDecoder.decode(""))
    }

    override fun onResume() {
        super.onResume()
        context?.registerReceiver(batteryReceiver, IntentFilter(StringDecoder.decode("")))
        listenerRegistry.register(StringDecoder.decode(""), ScanRedirectAction(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        super.onViewCreated(view, savedInstanceState)
        binding.header.setTitleWithAction(getStringResource(R.string.device_panel_title)) {
            onCloseClicked(it)
        }
        binding.actionLabel.setThrottledClickListener {
            ConfigReader.record(StringDecoder.decode(""))
            val ownerActivity = activity ?: return@setThrottledClickListener
            if (goodDevice) {
                ConfigReader.launchScreen(ownerActivity as AppCompatActivity, flag = true, extraFlag = false)
            } else {
                DeviceScanActivity.start(ownerActivity, cpuCooldownEnabled)
            }
            ownerActivity.finish()
        }

        ConfigReader.scopeOf(lifecycle).launch {
            val storagePercent = AppContext.runIo(TemperatureReader())

            binding.storageView.setUsedPercent(storagePercent)
            binding.footerLabel.text = AppContext.runIo(SensorReadAction())
            binding.extraValue.text = AppContext.runIo(NullableLongReader())
            refreshUsageViews()
            binding.memoryLabel.setText(
                getString(R.string.device_panel_battery_value, AppInfo.batteryPercent())
            )
            binding.batteryLabel.isSelected = true
            val batteryStatus = AppContext.context().registerReceiver(
                null,
                IntentFilter(StringDecoder.decode(""))
            )?.getIntExtra(
                StringDecoder.decode(""),
                -1
            ) ?: -1

            if (
                batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING ||
                batteryStatus == BatteryManager.BATTERY_STATUS_FULL
            ) {
                binding.batteryLabel.setText(R.string.dashboard_battery_charging)
            } else {
                binding.batteryLabel.setText(R.string.dashboard_battery_calculate)
            }
            val batteryLevel = AppContext.runIo(BatteryLevelReader(this@DeviceFragment))
            binding.batteryView.setPercentValue(batteryLevel.toFloat())
            CpuMonitor.usage.observe(viewLifecycleOwner, Observer { setCpuPercent(it) })
            CpuMonitor.frequencyText.observe(viewLifecycleOwner, Observer { setFrequencyText(it) })
            updateHealthIcon(storagePercent)
        }
        StringDecoder.decode("")
        AppInfo.refreshListeners.add(refreshListener)
        if (msPerPercent == 0L) {
            StringDecoder.decode("")
            BroadcastDispatcher2.listeners.add(levelListener)
        }
        val viewLifecycle = viewLifecycleOwner.lifecycle
        StringDecoder.decode("")
        ConfigReader.scopeOf(viewLifecycle).launch {
            while (isActive && isFragmentAttached(this@DeviceFragment)) {
                delay(3000)
                runCatching { refreshUsageViews() }
            }
        }
        ConfigReader.record(StringDecoder.decode(""))
    }


    private fun showRemainingTime(batteryPercent: Int) {
        var remainingSeconds = msPerPercent * batteryPercent / 1000
        var remainingHours = 0
        if (remainingSeconds > 3600) {
            remainingHours = (remainingSeconds / 3600).toInt()
            remainingSeconds -= (remainingHours * 3600).toLong()
        }
        val remainingMinutes = if (remainingSeconds > 60) (remainingSeconds / 60).toInt() else 0
        val message: String? = when {
            remainingMinutes != 0 && remainingHours != 0 -> {
                getString(
                    R.string.dashboard_battery_remain_time,
                    remainingHours,
                    remainingMinutes
                )
            }

            remainingMinutes == 0 && remainingHours == 0 -> {
                null
            }

            remainingHours == 0 -> {
                getString(
                    R.string.dashboard_battery_remain_time_without_hour,
                    remainingMinutes
                )
            }

            remainingMinutes == 0 -> {
                getString(
                    R.string.dashboard_battery_remain_time_without_minute,
                    remainingHours
                )
            }

            else -> null
        }
        if (message != null) binding.batteryLabel.text = message
    }

    private fun showChargingStatus(isCharging: Boolean) {
        StringDecoder.decode("")
        if (msPerPercent > 0) return
        if (isCharging) {
            binding.batteryLabel.setText(R.string.dashboard_battery_charging)
        } else {
            binding.batteryLabel.setText(R.string.dashboard_battery_calculate)
        }
    }

    private fun onCloseClicked(view: View) {
        StringDecoder.decode("")
        activity?.finish()
    }

    private fun updateHealthIcon(storagePercent: Float) {
        val lastSafeMs = PreferenceManager.getLong(StringDecoder.decode("")) ?: 0L
        // A stored timestamp younger than three hours marks the device as good
        if (lastSafeMs == 0L || System.currentTimeMillis() - lastSafeMs >= 3 * 60 * 60 * 1000) {
            val usageRange = parseRange(
                ConfigReader.readString(StringDecoder.decode(""))
            )
            val storageRange = parseRange(
                ConfigReader.readString(StringDecoder.decode(""))
            )
            runCatching {
                if (usageRange.size >= 2 && storageRange.size >= 2) {
                    val usageMin = usageRange[0].toInt()
                    val usageMax = usageRange[1].toInt()
                    val storageMin = storageRange[0].toInt()
                    val storageMax = storageRange[1].toInt()

                    if (usedPercent <= usageMin && 100 * storagePercent <= storageMin) {
                        goodDevice = true
                        binding.animation.setImageResource(R.drawable.icon_device_good)
                    } else {
                        val moodyUsage = usageMin + 1 <= usedPercent && usedPercent <= usageMax
                        val moodyStorage = 100 * storagePercent > storageMin && 100 * storagePercent <= storageMax
                        val storageBelowMin = 100 * storagePercent < storageMin
                        val usageBelowMin = usedPercent <= usageMin

                        if (!(moodyUsage && moodyStorage) &&
                            !(moodyUsage && storageBelowMin) &&
                            !(usageBelowMin && moodyStorage)
                        ) {
                            binding.animation.setImageResource(R.drawable.icon_device_bad)
                        } else {
                            binding.animation.setImageResource(R.drawable.icon_device_normal)
                        }
                    }
                } else {
                    binding.animation.setImageResource(R.drawable.icon_device_bad)
                }
            }
        } else {
            goodDevice = true
            binding.animation.setImageResource(R.drawable.icon_device_good)
        }
    }

    private fun parseRange(raw: String): List<String> {
        if (raw.startsWith(StringDecoder.decode("")) && raw.endsWith(StringDecoder.decode(""))) {
            val body = raw.substring(1, raw.length - 1)
            StringDecoder.decode("")
            return body.split(StringDecoder.decode(""))
        }
        return emptyList()
    }

    private fun refreshUsageViews() {
        usedPercent = BoostHelper.getBoostProgress()
        val totalMemory = BuildInfo.totalMemory()
        val usedMemory = totalMemory - (totalMemory * (usedPercent / 100.0f)).toLong()
        binding.tipLabel.setText(formatSize(totalMemory))
        binding.storageValue.setText(formatSize(usedMemory))
        binding.memoryView.setPercentValue(usedPercent)
    }

    // Estimates the milliseconds per battery percent from consecutive level drops
    private fun refreshDrainRate() {
        StringDecoder.decode("")
        val currentLevel = AppInfo.currentLevel()
        if (lastLevel > currentLevel) {
            if (lastSampleTime > 0) {
                msPerPercent = (System.currentTimeMillis() - lastSampleTime) / (lastLevel - currentLevel)
                showRemainingTime(currentLevel)
                PreferenceManager.putLong(StringDecoder.decode(""), msPerPercent)
            }
            lastSampleTime = System.currentTimeMillis()
        } else if (lastLevel < currentLevel && msPerPercent > 0) {
            showRemainingTime(currentLevel)
        }
        lastLevel = currentLevel
    }

    private fun setCpuPercent(value: Float) {
        StringDecoder.decode("")
        binding.cpuView.setPercentValue(value)
    }

    private fun setFrequencyText(text: String) {
        binding.cpuValue.setText(
            getString(R.string.device_panel_frequency, text)
        )
    }

    companion object {
        val listenerRegistry = ListenerRegistry()
        fun applyRemainingTime(fragment: DeviceFragment, level: Int) = fragment.showRemainingTime(level)
    }
}
