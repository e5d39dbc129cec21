package app.clean.rules

import android.animation.ValueAnimator
import android.app.Activity
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheFile
import app.cache.TaskScheduler
import app.cache.Visitable
import app.cache.async.AppContext
import app.cache.async.PeriodicTask
import app.cache.async.PermissionStore
import app.cache.async.PreferenceManager
import app.cache.async.getStringResource
import app.cache.async.isActivityAlive
import app.cache.async.isAndroidQOrEarlier
import app.clean.ui.PermissionDialog
import app.clean.ui.SizeFormatter
import app.clean.ui.isReady
import app.clean.ui.request
import app.clean.ui.show
import app.core.PackageScanner
import app.home.actions.BooleanCallbackAdapter
import app.cache.async.cancelAnimator
import app.prefs.PrefKeys
import app.remoteconfig.RemoteConfigValues
import app.text.helpers.StringHelper
import app.StringDecoder
import app.ui.binding.ProgressListBinding
import com.quaviro.cleaner.R
import kotlinx.coroutines.Dispatchers

/**
 * Presentation controller for the progress-scan screen. It drives the scanning
 * animation + file-tree scheduler, populates the rule list, and finishes via
 * [onComplete] with the size of the selected items.
 */
class ScanController(
    val activity: Activity,
    private var binding: ProgressListBinding?,
    var appType: String,
    private val onComplete: (Long) -> Unit
) {
    val whatsAppType = StringDecoder.decode("")
    val tikTokType = StringDecoder.decode("")
    val youTubeType = StringDecoder.decode("")

    private val items = mutableListOf<Any>()

    private val whatsAppPaths = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val tikTokPaths = arrayOf(StringDecoder.decode(""))
    private val youTubePaths = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    private var currentPaths: Array<String>? = null
    private var categories: RuleDataSource? = null
    private var packageName: String? = null
    private var adapter: RuleCleanAdapter? = null
    private var progress = 0
    private var durationMs = 4000
    private var ticker: PeriodicTask? = null
    private var progressAnimator: ValueAnimator? = null
    var scheduler: Visitable? = null

    @Volatile
    private var running = false

    @Volatile
    private var loadFinished = false
    private var startTime = 0L
    var paused = false

    init {
        StringHelper.checkAll("", "", "")
        if (activity.isActivityAlive()) {
            when (appType) {
                whatsAppType -> {
                    currentPaths = whatsAppPaths
                    categories = JunkRuleList()
                    packageName = StringDecoder.decode("")
                    binding?.footerText?.setText(getStringResource(R.string.main_whatsapp))
                }

                tikTokType -> {
                    currentPaths = tikTokPaths
                    categories = JunkRuleList()
                    packageName = StringDecoder.decode(
                        if (!PackageScanner.isPackageInstalled(StringDecoder.decode("")))
                            ""
                        else
                            ""
                    )
                    binding?.footerText?.setText(getStringResource(R.string.main_tiktok))
                }

                youTubeType -> {
                    currentPaths = youTubePaths
                    categories = JunkRuleList()
                    packageName = StringDecoder.decode("")
                    binding?.footerText?.setText(getStringResource(R.string.main_youtube))
                }

                else -> {
                    currentPaths = whatsAppPaths
                    packageName = ""
                }
            }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
            categories?.items?.takeIf { it.isNotEmpty() }?.let { items.addAll(it) }
            adapter = RuleCleanAdapter(items, SizeUpdateHandler(this))
            binding?.recyclerView?.adapter = adapter
            showRemainingTime(0)
        }
        if (activity.isActivityAlive()) {
            AppContext.initialize()
            if (RemoteConfigValues.isReady() && PermissionStore.isGranted()) {
                startProgress()
            } else {
                if (isAndroidQOrEarlier()) {
                    RemoteConfigValues.request(activity, callback = RetryScanOnGrant(this))
                } else {
                    val listener = PermissionResultHandler(this)
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    RemoteConfigValues.showDialog(
                        PermissionDialog(
                            activity,
                            BooleanCallbackAdapter(listener)
                        )
                    )
                }
                val nextLastSeen = PrefKeys.getLastSeen() + 1L
                PreferenceManager.putLong(PrefKeys.lastSeenKey, nextLastSeen)
                PrefKeys.setLastSync(PrefKeys.getLastSync() + 1L)
            }
        }
    }

    fun startProgress() {
        running = true
        var pathIndex = 0
        ticker?.cancel()
        startTime = SystemClock.uptimeMillis()
        packageName?.let {
            scheduler = TaskScheduler(it) { onLoadFinished(this, it) }
            AppContext.launch(ScanFinishedCoroutine(this))
            ticker =
                PeriodicTask(true, Dispatchers.Main, 100L) {
                    // Time-based progress up to 90%, then animate to 100% once loading has finished.
                    val nextProgress = when {
                        progressAnimator != null -> progressAnimator?.animatedValue as Int
                        progress < 90 -> {
                            val elapsed = SystemClock.uptimeMillis() - startTime
                            (((elapsed * 2).toFloat() / durationMs) * 100)
                                .toInt()
                                .coerceAtLeast(0)
                                .coerceAtMost(90)
                                .also { FileTypes.refreshState(StringDecoder.decode("") + it) }
                        }

                        loadFinished -> {
                            val duration = ((100 - progress).coerceAtLeast(0).coerceAtMost(70) * 60)
                                .toLong()
                                .also { FileTypes.refreshState(StringDecoder.decode("") + it) }

                            progressAnimator?.cancelAnimator()
                            progressAnimator = ValueAnimator
                                .ofInt(progress, 100)
                                .setDuration(duration)
                                .apply { start() }
                            progressAnimator?.animatedValue as Int
                        }

                        else -> progress
                    }.also { FileTypes.refreshState(StringDecoder.decode("") + it) }

                    progress = nextProgress
                    if (++pathIndex >= currentPaths!!.size) pathIndex = 0
                    var remainingSize = 0L
                    if (nextProgress >= 100) {
                        val itemsList = (scheduler as TaskScheduler?)?.active
                        val backupList = (scheduler as TaskScheduler?)?.pending

                        if (itemsList.isNullOrEmpty() && backupList.isNullOrEmpty()) {
                            FileTypes.refreshState(StringDecoder.decode(""))
                            onComplete(0L)

                        } else {
                            FileTypes.refreshState(StringDecoder.decode(""))
                            RemoteConfigValues.show(
                                StringDecoder.decode(""),
                                ScanStateRendererAlt(this@ScanController)
                            )
                            binding?.progressBar?.visibility = View.GONE
                            binding?.emptyText?.isEnabled = backupList?.size ?: 0 > 0
                            binding?.emptyText?.setOnClickListener { onStartClick(this, it) }
                            binding?.actionText?.let {
                                val versionText = when (appType) {
                                    whatsAppType -> activity.getString(
                                        R.string.current_app_version,
                                        activity.getString(R.string.whatsapp_name),
                                        try {
                                            StringDecoder.decode("")
                                            StringDecoder.decode("")
                                            AppContext.get()
                                                .packageManager
                                                .getPackageInfo(packageName!!, 0)
                                                ?.versionName
                                        } catch (throwable: Throwable) {
                                            null
                                        } ?: "")

                                    tikTokType -> activity.getString(
                                        R.string.current_app_version,
                                        activity.getString(R.string.tiktok_name),
                                        try {
                                            StringDecoder.decode("")
                                            StringDecoder.decode("")
                                            AppContext.get()
                                                .packageManager
                                                .getPackageInfo(packageName!!, 0)
                                                ?.versionName
                                        } catch (throwable: Throwable) {
                                            null
                                        } ?: "")

                                    youTubeType -> activity.getString(
                                        R.string.current_app_version,
                                        activity.getString(R.string.youtube_name),
                                        try {
                                            StringDecoder.decode("")
                                            StringDecoder.decode("")
                                            AppContext.get()
                                                .packageManager
                                                .getPackageInfo(packageName!!, 0)
                                                ?.versionName
                                        } catch (throwable: Throwable) {
                                            null
                                        } ?: "")

                                    else -> ""
                                }
                                it.text = versionText
                            }
                            (categories as JunkRuleList?)?.apply {
                                if (!backupList.isNullOrEmpty()) {
                                    val junkRule = ruleGroups[0][0]
                                    (ruleGroups[0] as MutableList<RuleGroup>)[0] = RuleGroup(
                                        junkRule.name,
                                        junkRule.iconRes,
                                        junkRule.checked,
                                        cleanItems = ArrayList(backupList)
                                    )
                                }
                                val imageList = ArrayList<CacheFile>()
                                val videoList = ArrayList<CacheFile>()
                                val audioList = ArrayList<CacheFile>()
                                val fileList = ArrayList<CacheFile>()

                                if (!itemsList.isNullOrEmpty()) {
                                    itemsList.forEach {
                                        when {
                                            FileTypes.hasKnownSuffix(it.name) -> {
                                                imageList.add(it)
                                            }

                                            it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ->
                                                videoList.add(it)

                                            it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ||
                                                    it.name.endsWith(StringDecoder.decode(""), true) ->
                                                audioList.add(it)

                                            else -> fileList.add(it)
                                        }
                                    }
                                    ruleGroups[1].forEach {
                                        when (it.name) {
                                            getStringResource(R.string.rule_clean_images) -> {
                                                it.setItems(imageList)
                                            }

                                            getStringResource(R.string.rule_clean_videos) -> {
                                                it.setItems(videoList)
                                            }

                                            getStringResource(R.string.rule_clean_audios) -> {
                                                it.setItems(audioList)
                                            }

                                            getStringResource(R.string.rule_clean_files) -> {
                                                it.setItems(fileList)
                                            }
                                        }
                                        it.items?.takeIf { list -> list.isNotEmpty() }?.forEach { file ->
                                            it.totalSize += file.size
                                        }
                                    }
                                }
                                items.clear()
                                val titles = headers
                                val contents = ruleGroupView
                                if (!(titles.isNullOrEmpty() || contents.isNullOrEmpty()) && titles.size == contents.size) {
                                    var index = 0
                                    titles.forEach {
                                        items.add(it)
                                        items.addAll(contents[index++])
                                    }
                                }
                            }
                            adapter?.apply {
                                val nextItems = categories?.items
                                    ?: emptyList()
                                scanning = false
                                items.clear()
                                items.addAll(nextItems)
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        val nextPath = currentPaths!![pathIndex]
                        (scheduler as TaskScheduler?)?.pending?.forEach {
                            remainingSize += it.size
                        }
                        binding?.actionText?.setText(nextPath)
                        binding?.progressBar?.setProgress(nextProgress)
                        showRemainingTime(remainingSize)
                    }

                    if (nextProgress >= 100) {
                        running = false
                    }
                    running
                }
        }
    }

    fun handleBack() {
        try {
            if (RemoteConfigValues.isEnabled(StringDecoder.decode(""))
                || RemoteConfigValues.isReady()
            ) {
                startProgress()
            } else {
                activity.onBackPressed()
            }
        } catch (throwable: Throwable) {
        }
    }

    fun showRemainingTime(size: Long) {
        binding?.emptyText?.isEnabled = size > 0
        SizeFormatter.formatSize(size).let {
            binding?.errorText?.text = it.first

            SpannableString(it.second).apply {
                setSpan(AbsoluteSizeSpan(24, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also { spannable ->
                binding?.errorText?.append(spannable)
            }
        }
    }

    companion object {
        private fun onStartClick(controller: ScanController, view: View) {
            StringDecoder.decode("")
            var removeItems = 0L
            if (!(controller.adapter?.otherItems.isNullOrEmpty() && controller.adapter?.systemItems.isNullOrEmpty())) {
                removeItems = controller.adapter?.totalSize ?: 0L
                (controller.scheduler as TaskScheduler?)?.removeTasks(
                    controller.adapter?.systemItems ?: ArrayList(),
                    controller.adapter?.otherItems ?: ArrayList()
                )
            }
            RemoteConfigValues.show(
                StringDecoder.decode(""),
                ScanStateRenderer(controller)
            )
            controller.onComplete(removeItems)
        }

        private fun onLoadFinished(controller: ScanController, target: Visitable) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            controller.loadFinished = true
        }
    }
}
