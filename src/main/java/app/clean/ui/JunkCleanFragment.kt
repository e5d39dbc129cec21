package app.clean.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheFile
import app.cache.CacheManager2
import app.cache.FileEntry
import app.cache.StorageCleaner
import app.cache.async.AppContext
import app.cache.async.PeriodicTask
import app.cache.async.PreferenceManager
import app.cache.async.TimestampStore
import app.cache.async.isActivityAlive
import app.cache.async.isAndroidQOrEarlier
import app.cache.async.isFragmentAttached
import app.StringDecoder
import app.home.actions.BooleanCallbackAdapter
import app.legal.ConfirmDialogFragment
import app.networktest.model.ResultSnapshot
import app.networktest.model.TestParams
import app.networktest.model.ThroughputRecord
import app.prefs.PrefKeys
import app.prefs.SingletonKeys
import app.remoteconfig.RemoteConfigValues
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.ui.binding.RecyclerPanelBinding
import app.clean.ui.SyncSession as NetworkMonitor
import app.clean.ui.SessionStateCallback as StateCallback
import app.clean.ui.ListingLineHandler as ScanResultHandler
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity
import java.text.SimpleDateFormat
import java.util.Date

class JunkCleanFragment : Fragment(), ResultCallback {

    var binding: RecyclerPanelBinding? = null
    var totalSize = 0L
    var nativeAd: CleaningFragment? = null
    var pathAnimator: Animator? = null
    var progressAnimator: Animator? = null

    var resultReady = false
    @JvmField var skipIntro = false
    var startTime = 0L
    var hadNetwork = false
    var adEnabled = false
    var adVisible = false
    var adPlacement: String? = null

    val presenter = NetworkMonitor(this)

    fun proceedToResult() {
        if (!presenter.started) {
            presenter.started = true
            AppContext.launchTask(RewardCallback(presenter))
            StorageCleaner.ensurePermissions(StateCallback(presenter))
        }
        val items = mutableListOf<String>()
        AppContext.launch { PathListLoader(items, presenter).load() }

        val interstitialId = StringDecoder.decode("")
        val count = (TimestampStore.loadTimestamp(interstitialId) ?: 0L) + 1
        TimestampStore.saveTimestamp(interstitialId, count)
    }

    fun showExitDialog() {
        val dialog = ConfirmDialogFragment().apply {
            message = StringDecoder.decode("")
            onConfirm = {
                if (isFragmentAttached(this@JunkCleanFragment)) {
                    this@JunkCleanFragment.activity?.finish()
                }
            }
        }
        dialog.show(childFragmentManager, StringDecoder.decode(""))
    }

    fun checkAdOrExit() {
        val shouldWait = RemoteConfig.ConfigReader.isEnabled(StringDecoder.decode(""))
        if (shouldWait) {
            proceedToResult()
        } else if (isFragmentAttached(this)) {
            activity?.finish()
        }
    }

    fun updateSizeText() {
        val (value, unit) = SizeFormatter.formatSize(totalSize)
        binding!!.subtitleView.text = value
        binding!!.captionView.text = unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_junk_clean, container, false)
        // A missing view fails with the resource name of its id
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(id))
        binding = RecyclerPanelBinding(
            root = view as ConstraintLayout,
            actionButton = findRequired(R.id.btn_optimize),
            iconView = findRequired(R.id.iv_back),
            progressBar = findRequired(R.id.pb_scan_result),
            recyclerList = findRequired(R.id.rv_scan_result),
            detailView = findRequired(R.id.tv_scan_result_path),
            subtitleView = findRequired(R.id.tv_scan_result_size),
            captionView = findRequired(R.id.tv_scan_result_size_unit),
            titleView = findRequired(R.id.tv_title),
            footerContainer = findRequired(R.id.v_bottom_btn_area),
            headerCard = findRequired(R.id.v_result_board),
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            if (nativeAd?.finishRequested == false) {
                val screenName = StringDecoder.decode("")
                RemoteConfig.ConfigReader.logEvent(screenName)
            }
            presenter.started = false
            pathAnimator?.cancel()
            progressAnimator?.cancel()
            binding = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (!RemoteConfig.ConfigReader.isAdFree() && hadNetwork) {
            checkAdOrExit()
        }
        hadNetwork = isAndroidQOrEarlier()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()

        val host = activity
        if (host != null && isActivityAlive(host)) {
            AppContext.warmUp()
            if (RemoteConfig.ConfigReader.isAdFree()) {
                proceedToResult()
            } else {
                val last = PrefKeys.getLastSeen()
                val threshold = RemoteConfigValues.getLongValue()
                if (last >= threshold) {
                    proceedToResult()
                } else {
                    val fmt = StringDecoder.decode("")
                    val today = SimpleDateFormat(fmt).format(Date())
                    val stored = PreferenceManager.getString(PrefKeys.offsetKey).orEmpty()
                    if (stored != today) {
                        PreferenceManager.putString(PrefKeys.offsetKey, today)
                    }
                    // A new day resets the daily counter
                    if (stored != today) {
                        PrefKeys.setLastSync(0L)
                    }
                    val count = PrefKeys.getLastSync()
                    val key = StringDecoder.decode("")
                    val max = RemoteConfig.ConfigReader.getLong(key)
                    if (count >= max) {
                        proceedToResult()
                    } else {
                        if (isAndroidQOrEarlier()) {
                            RemoteConfig.ConfigReader.requestPermission(host, PermissionGrantedAction(this))
                        } else {
                            RemoteConfig.ConfigReader.showPermissionDialog(
                                PermissionDialog(host, BooleanCallbackAdapter(ScanResultHandler(this, host)))
                            )
                        }
                        val next = PrefKeys.getLastSeen() + 1
                        PreferenceManager.putLong(PrefKeys.lastSeenKey, next)
                        val s = PrefKeys.getLastSync()
                        PrefKeys.setLastSync(s + 1)
                    }
                }
            }
        }

        binding!!.iconView.setOnClickListener { holder ->
            showExitDialog()
        }

        binding!!.actionButton.setOnClickListener { holder ->
            val evtId = StringDecoder.decode("")
            RemoteConfig.ConfigReader.logEvent(evtId)

            val adapter = binding!!.recyclerList.adapter as JunkCleanAdapter
            var stopFlag = false
            var deepClean = false
            var migrateData: ArrayList<FileEntry>? = null
            var syncHosts: ArrayList<CacheFile>? = null
            var archiveData: ArrayList<FileEntry>? = null

            for (entry in adapter.items) {
                if (!entry.enabled || entry.count == 2) continue
                when (entry.getThroughput().attempts) {
                    1 -> deepClean = true
                    2 -> stopFlag = true
                    3 -> {
                        val records = entry.getThroughput().records ?: continue
                        migrateData = ArrayList(
                            records
                                .filter { it.success }
                                .map { it.node!! }
                        )
                    }
                    4 -> {
                        val records = entry.getThroughput().records ?: continue
                        val hosts = ArrayList<CacheFile>()
                        syncHosts = hosts
                        records
                            .filter { it.success }
                            .forEach { hosts.addAll(it.hops.orEmpty()) }
                    }
                    5 -> {
                        val records = entry.getThroughput().records ?: continue
                        archiveData = ArrayList(
                            records
                                .filter { it.success }
                                .map { it.node!! }
                        )
                    }
                }
            }
            val cleanOpts = ResultSnapshot(
                shouldStop = stopFlag,
                includeProtected = deepClean,
                preferredDns = migrateData,
                samples = syncHosts,
                routes = archiveData
            )
            AppContext.launch {
                StorageCleaner.cleanupCaches(
                    cleanOpts.samples,
                    cleanOpts.preferredDns,
                    cleanOpts.routes,
                    cleanOpts.includeProtected,
                    cleanOpts.shouldStop
                )
                PreferenceManager.putBoolean(StringDecoder.decode(""), true)
                PreferenceManager.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            }

            val shown = PreferenceManager.getBoolean(SingletonKeys.key)
            if (shown != true) {
                RemoteConfig.ConfigReader.track(StringDecoder.decode("")) {
                    putString(StringDecoder.decode(""), RemoteConfig.ConfigReader.sizeBucket(totalSize))
                }
                PreferenceManager.putBoolean(SingletonKeys.key, true)
            }

            ZalnoRexActivity.junkSize -= totalSize
            val originalSize = totalSize
            if (isFragmentAttached(this)) {
                kotlin.runCatching {
                    if (binding!!.root.parent != null) {
                        val parentId = (binding!!.root.parent as FrameLayout).id
                        parentFragmentManager.beginTransaction().apply {
                            replace(
                                parentId,
                                CleaningFragment.newInstance(
                                    StringDecoder.decode(""),
                                    originalSize,
                                    adEnabled,
                                    adVisible,
                                    adPlacement
                                ).also { nativeAd = it }
                            )
                        }.commit()
                    }
                }
            }
        }

        val recycler = binding!!.recyclerList
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = JunkCleanAdapter(
                context,
                { holder ->
                    totalSize += holder
                    updateSizeText()
                    binding!!.actionButton.isEnabled = totalSize > 0
                }
            )
        }
        val adapter = recycler.adapter as JunkCleanAdapter
        adapter.showProgress = true
        for (attempt in intArrayOf(1, 2, 3, 4, 5)) {
            adapter.items.add(TestParams(1, ThroughputRecord(attempt, -1), false, true))
        }
        adapter.notifyItemRangeInserted(0, adapter.items.size)

        this.view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { holder, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    showExitDialog()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onItemsLoaded(size: Long, results: List<ThroughputRecord>?) {
        if (!isFragmentAttached(this)) return
        totalSize = size
        updateSizeText()

        val logSize = StringDecoder.decode("")
        RemoteConfig.ConfigReader.track(logSize) { putString(StringDecoder.decode(""), RemoteConfig.ConfigReader.sizeBucket(size)) }
        val logScan = StringDecoder.decode("")
        RemoteConfig.ConfigReader.track(logScan) { putLong(StringDecoder.decode(""), System.currentTimeMillis() - startTime) }

        if (results != null) {
            resultReady = true
            var cacheSize = 0L
            CacheManager2.current()?.internalQueue?.entries?.forEach { cacheSize += it.size }
            this.totalSize -= cacheSize
            updateSizeText()

            val onFinish = {
                val adapter = binding!!.recyclerList.adapter as JunkCleanAdapter
                adapter.showProgress = false
                adapter.items.clear()
                adapter.items.addAll(results.map { TestParams(1, it, false, true) })
                adapter.notifyDataSetChanged()

                adapter.items.forEach { entry ->
                    if (entry.getThroughput().attempts == 5) {
                        entry.enabled = false
                        entry.getThroughput().records?.forEach { it.success = false }
                        adapter.notifyDataSetChanged()
                    }
                }
                binding!!.actionButton.visibility = View.VISIBLE
                ZalnoRexActivity.junkSize = size
            }

            val startProgress = binding!!.progressBar.progress
            pathAnimator?.cancel()
            ValueAnimator.ofInt(startProgress, 1000).apply {
                duration = 4000L
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    binding!!.progressBar.progress = animator.animatedValue as Int
                }
                addListener(StartFlagListener(this@JunkCleanFragment))
                addListener(EndActionListener(onFinish, this@JunkCleanFragment))
                addListener(CancelResetListener(this@JunkCleanFragment))
                start()
            }.also { progressAnimator = it }
        }
    }

    override fun onNamesLoaded(list: List<String>) {
        var idx = 0
        PeriodicTask(true, intervalMillis = 100L, taskBlock = taskBlock@{
            if (binding == null) return@taskBlock false
            binding!!.detailView.text = list[idx]
            idx++
            if (idx > list.size - 1) idx = 0
            true
        })
        if (progressAnimator?.isRunning != true) {
            ValueAnimator.ofInt(0, 900).apply {
                duration = 15000
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    if (isFragmentAttached(this@JunkCleanFragment)) {
                        binding!!.progressBar.progress = animator.animatedValue as Int
                    }
                }
                start()
            }.also { pathAnimator = it }
        }
    }

    override fun onDone() {
        resultReady = true
        val act = activity ?: return
        RemoteConfig.ConfigReader.openHome(act as AppCompatActivity)
        act.finish()
    }

    companion object {
        fun proceedAfterAd(fragment: JunkCleanFragment) = fragment.proceedToResult()
        fun runAdCheck(fragment: JunkCleanFragment) = fragment.checkAdOrExit()
    }
}
