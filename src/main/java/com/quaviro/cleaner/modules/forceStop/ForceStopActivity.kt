package com.quaviro.cleaner.modules.forceStop

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.tracker.core.event.log.EventReporter
import app.StringDecoder
import app.ui.binding.RecyclerStatsBinding
import app.forcestop.ui.AppDetailsLauncher
import app.forcestop.ui.AppListAdapter
import app.forcestop.ui.FinishActivityAction
import app.forcestop.ui.ReloadCheckAction
import app.forcestop.ui.StopAllAndRefreshAction
import app.process.filter.AppCache
import app.process.filter.AppScanner
import app.process.filter.CenteredImageSpan
import app.list.BoostMode
import app.cache.async.PeriodicTask
import app.cache.async.getStatusBarHeight
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class ForceStopActivity : AppCompatActivity() {
    val action by lazy { intent.getSerializableExtra(StringDecoder.decode("")) as BoostMode }
    private val source by lazy { intent.getStringExtra(StringDecoder.decode("")) ?: "" }
    private val auto1 by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    private val auto2 by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    private val isAuto by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    private val isSmartAuto by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    private val isAppStartClean by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }

    private val apps by lazy { AppCache.cachedApps }
    val adapter by lazy { AppListAdapter() }
    lateinit var binding: RecyclerStatsBinding

    var startCount = 0
    private var endCount = 0
    var finished = false
    private var ticker: PeriodicTask? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = AppScanner.collectAppEntries(this)
        if (list.isEmpty()) {
            openResult()
            return
        }

        binding = RecyclerStatsBinding.inflate(layoutInflater)
        setContentView(binding.root.apply { setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom) })
        reportAction()
        endCount = AppScanner.collectAppEntries(this).size
        val cleanedCount = apps.size
        binding.applyMemoryView.text = cleanedCount.toString()
        binding.kbUnitView.isVisible = action == BoostMode.FORCE_STOP
        val ssb = SpannableString(StringDecoder.decode(""))
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_cool_notification)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        ssb.setSpan(
            drawable?.let { CenteredImageSpan(it) },
            0,
            StringDecoder.decode("").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.kbUnitView.append(ssb)
        binding.kbUnitView.append("  ")
        binding.kbUnitView.append(getStringResource(R.string.force_stop_notification))

        when (action) {
            BoostMode.BOOST -> binding.tvFreeMemory.text = getStringResource(R.string.force_stop_list_title_boost)
            BoostMode.BATTERY -> binding.tvFreeMemory.text = getStringResource(R.string.force_stop_list_title_battery)
            BoostMode.FORCE_STOP -> binding.tvFreeMemory.text = getStringResource(R.string.force_stop_list_title)
            else -> {}
        }
        binding.rvForceStop.layoutManager = LinearLayoutManager(this)
        binding.rvForceStop.adapter = adapter
        adapter.setData(apps)
        ticker = PeriodicTask(true, Dispatchers.IO, 1000L, ReloadCheckAction(this))

        binding.title.setThrottledClickListener(action = FinishActivityAction(this))
        adapter.setOnItemClickListener(AppDetailsLauncher(this))
        binding.tvFinish.setThrottledClickListener(action = StopAllAndRefreshAction(this))
    }

    // Sends the analytics event that belongs to the mode this screen was opened with.
    private fun reportAction() {
        when (action) {
            BoostMode.BOOST -> RemoteConfig.ConfigReader.report(StringDecoder.decode(""))
            BoostMode.BATTERY -> RemoteConfig.ConfigReader.report(StringDecoder.decode(""))
            BoostMode.FORCE_STOP -> RemoteConfig.ConfigReader.report(StringDecoder.decode(""))
            else -> {}
        }
    }

    fun openResult() {
        finished = true
        val cleared = (endCount - startCount)
        val mode = action
        val scene = source
        val intent = Intent(this, UnifiedCompleteActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), scene)
        intent.putExtra(StringDecoder.decode(""), auto1)
        intent.putExtra(StringDecoder.decode(""), auto2)
        intent.putExtra(StringDecoder.decode(""), isAuto)
        intent.putExtra(StringDecoder.decode(""), isSmartAuto)
        intent.putExtra(StringDecoder.decode(""), cleared)
        intent.putExtra(StringDecoder.decode(""), isAppStartClean)
        intent.putExtra(StringDecoder.decode(""), mode) // last: the extras' keys are hidden text, the result page reads the mode
        startActivity(intent)
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        ticker?.cancel()
        finished = true
    }

    companion object Launcher {
        /** Called by the poll when the list stayed empty: the result page, once. */
        fun proceed(activity: ForceStopActivity) {
            if (!activity.finished) activity.openResult()
        }

        /** The "stop all" tap, for analytics. */
        fun trackAction(activity: ForceStopActivity) {
            EventReporter.report("force_stop_all") { putString("mode", activity.action.name) }
        }

        fun launch(
            activity: AppCompatActivity,
            action: BoostMode,
            source: String,
            auto1: Boolean,
            auto2: Boolean,
            isAuto: Boolean,
            isSmartAuto: Boolean,
            isAppStartClean: Boolean = false
        ) {
            val name = StringDecoder.decode("")
            val intent = Intent(activity, ForceStopActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), source)
                putExtra(StringDecoder.decode(""), auto1)
                putExtra(StringDecoder.decode(""), auto2)
                putExtra(StringDecoder.decode(""), isAuto)
                putExtra(StringDecoder.decode(""), isSmartAuto)
                putExtra(StringDecoder.decode(""), isAppStartClean)
                putExtra(name, action) // last: the extras' keys are hidden text, this page reads the mode
            }
            activity.startActivity(intent)
        }
    }
}
