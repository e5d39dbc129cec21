package com.quaviro.cleaner.modules.security

import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.view.NativeAdView2
import app.StringDecoder
import app.ads.banner.loadActivityBanner
import app.ads.banner.preloadAd
import app.ui.binding.SecurityScanBinding
import app.main.base.modules.common.AppState
import app.common.ext.view.AnimatorUtils
import app.monitor.storage.SpanUtils
import app.legal.ConfirmDialogFragment
import app.risk.ButtonEnableAction
import app.risk.CheckMarkAnimationListener
import app.risk.EmptyAction
import app.risk.FinishScanAction
import app.risk.InstalledAppCache
import app.risk.ReportAction
import app.risk.RiskAppAdapter
import app.risk.RiskAppItem
import app.risk.ScanProgressController
import app.risk.SecurityViewUpdater
import app.risk.UrlLauncher
import app.dialog.UninstallConfirmDialog
import app.date.style.ExpandedMode
import app.date.style.ShortDate
import app.core.PackageScanner
import app.cache.async.AppContext
import app.cache.async.DataChangeReceiver
import app.cache.async.getStringResource
import app.cache.async.playLottie
import app.cache.async.runWhenActivityReady as runOnActivity
import app.cache.async.getScreenHeight as screenHeight
import app.cache.async.getScreenWidth as screenWidth
import app.scan.ScanBridge
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.R
import kotlinx.coroutines.delay

class SecurityActivity : AppCompatActivity() {
    lateinit var binding: SecurityScanBinding
    private var scanner: ScanProgressController? = null
    private var adapter: RiskAppAdapter? = null
    private var loadingController: NativeAdView2? = null
    private var fromPush: Boolean = false
    private var autoFinish: Boolean = false

    private val riskListener = DataChangeReceiver.PackageRemovedListener { pkg ->
        val isSelected = adapter?.selectedPackages?.contains(pkg) == true
        if (isSelected) {
            val selectedPackages = arrayOf(pkg)
            for (item in selectedPackages) {
                AppState.selectedSet.remove(item)
            }

            val controller = this.scanner
            var updatedApps: ArrayList<RiskAppItem>? = null
            if (controller != null) {
                val currentApps = InstalledAppCache.appsLiveData.getValue()
                if (currentApps != null) {
                    // Keep only the risky apps that are still installed
                    updatedApps = currentApps.filterTo(ArrayList()) {
                        PackageScanner.isInstalled(it.packageName)
                    }
                }
            }

            adapter?.selectedPackages?.remove(pkg)
            val isButtonEnabled = (adapter?.selectedPackages?.size ?: 0) > 0
            binding.actionText.isEnabled = isButtonEnabled
            val remainingItems = updatedApps

            if (remainingItems.isNullOrEmpty()) {
                val page = StringDecoder.PreferenceKey("")
                RemoteConfig.ConfigReader.track(page, ReportAction)
                RemoteConfig.ConfigReader.openResult(this, fromPush = fromPush, autoFinish = autoFinish)
                finish()
            } else {
                showRiskCount(remainingItems.size)

                binding.bottomLayout.setBackgroundResource(R.drawable.bg_security_warn)
                binding.panelImage.visibility = View.INVISIBLE
                binding.ringImage.visibility = View.VISIBLE

                adapter?.let {
                    it.items = remainingItems
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    fun showExitDialog() {
        ConfirmDialogFragment().apply {
            title = StringDecoder.PreferenceKey("")
            onConfirm = {
                val selectedPackages = adapter?.selectedPackages
                val hasSelection = selectedPackages != null && selectedPackages.isNotEmpty()

                if (hasSelection) {
                    RemoteConfig.ConfigReader.track(StringDecoder.PreferenceKey(""))
                }
                finish()
            }
            val dialogTitle = StringDecoder.PreferenceKey("")
            show(supportFragmentManager, dialogTitle)
        }
    }

    override fun onBackPressed() {
        val selectedPackages = adapter?.selectedPackages
        val hasSelection = selectedPackages != null && selectedPackages.isNotEmpty()
        if (hasSelection) {
            val page = StringDecoder.PreferenceKey("")
            RemoteConfig.ConfigReader.track(page)
        }
        showExitDialog()
    }

    fun showRiskCount(count: Int) {
        binding.subtitleText.text = ""
        val text = count.toString()
        val colorString = StringDecoder.PreferenceKey("")
        val color = Color.parseColor(colorString)
        val spannable = SpanUtils.styledText(text, color, 18)
        binding.subtitleText.append(spannable)
        binding.subtitleText.append(" ")
        val riskText = getStringResource(R.string.security_risk_find)
        binding.subtitleText.append(riskText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewInflater = LayoutInflater.from(this)
        val rootView = viewInflater.inflate(R.layout.activity_security, null, false)

        fun <T : View> requireView(id: Int): T {
            val view = rootView.findViewById<T>(id)
            if (view == null) {
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException(StringDecoder.PreferenceKey("") + resourceName)
            }
            return view
        }

        binding = SecurityScanBinding(
            rootView as ConstraintLayout,
            requireView(R.id.adContainer),
            requireView(R.id.bottom_container),
            requireView(R.id.cl_scanning),
            requireView(R.id.cl_virus_result),
            requireView(R.id.cm_security),
            requireView(R.id.guideline),
            requireView(R.id.iv_lottie),
            requireView(R.id.iv_scan_shield),
            requireView(R.id.iv_shield_danger),
            requireView(R.id.iv_shield_warn),
            requireView(R.id.layout_title),
            requireView(R.id.ll_risk_result),
            requireView(R.id.recyclerview),
            requireView(R.id.svScan),
            requireView(R.id.tv_in_danger),
            requireView(R.id.tv_risk_num),
            requireView(R.id.tv_safe),
            requireView(R.id.tv_scan_path),
            requireView(R.id.tv_security_clear)
        )

        val fromPushKey = StringDecoder.PreferenceKey("")
        fromPush = intent.getBooleanExtra(fromPushKey, false)

        val autoFinishKey = StringDecoder.PreferenceKey("")
        autoFinish = intent.getBooleanExtra(autoFinishKey, false)

        setContentView(binding.root)

        preloadAd()
        val displayMode = ShortDate.INSTANCE
        InterstitialAdManager.getInstance().preload(displayMode.label)
        val expandedMode = ExpandedMode.INSTANCE
        RewardedAdManager.getInstance().preload(expandedMode.label)

        val hasPageBeenShown = RemoteConfig.ConfigReader.isFeatureEnabled(StringDecoder.PreferenceKey(""))
        if (!hasPageBeenShown) {
            val page = StringDecoder.PreferenceKey("")
            RemoteConfig.ConfigReader.track(page) {}
            RemoteConfig.ConfigReader.openResult(this, true)
            finish()
            return
        }

        RemoteConfig.ConfigReader.track(StringDecoder.PreferenceKey(""))

        val titleText = getStringResource(R.string.security_title)
        binding.title.setTitleWithAction(titleText) {
            showExitDialog()
        }

        val lottieFolder = StringDecoder.PreferenceKey("")
        val lottieFile = StringDecoder.PreferenceKey("")
        playLottie(binding.animationView, lottieFolder, lottieFile)

        scanner = ScanProgressController(this) { packages, count, name ->
            AppContext.prepare()
            onScanFinished(packages, count, name)
        }

        binding.actionText.setOnClickListener {
            val selectedPackages = this.adapter?.selectedPackages
            if (selectedPackages.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val pageName = StringDecoder.PreferenceKey("")
            RemoteConfig.ConfigReader.track(pageName)

            val controller = this.scanner
            if (controller != null) {
                val initialCollection = selectedPackages
                val packagesArray = initialCollection.toTypedArray()
                val packagesList = packagesArray.copyOf()

                for (pkg in packagesList) {
                    val selectedSet = AppState.selectedSet
                    val isSelected = selectedSet.contains(pkg)
                    if (!isSelected) {
                        AppState.selectedSet.add(pkg)
                    }
                }

                var appName: String?
                val hasMultiplePackages = packagesList.size > 1
                if (hasMultiplePackages) {
                    appName = StringDecoder.PreferenceKey("")
                } else {
                    val firstPackage = packagesList[0]
                    var packageInfo: PackageInfo?
                    var appInfo: ApplicationInfo?
                    var label: CharSequence?
                    try {
                        val context = AppContext.get()
                        packageInfo = try {
                            context.packageManager.getPackageInfo(firstPackage, 0)
                        } catch (e: Throwable) {
                            null
                        }
                        appName = if (packageInfo != null) {
                            appInfo = packageInfo.applicationInfo
                            if (appInfo != null) {
                                label = appInfo.loadLabel(AppContext.get().packageManager)
                                label?.toString()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        appName = null
                    }
                    if (appName == null) {
                        appName = if (packagesList.isNotEmpty()) packagesList[0] else StringDecoder.PreferenceKey("")
                    }
                }

                val clearDialog = UninstallConfirmDialog(
                    this@SecurityActivity, appName, packagesList.size,
                    UrlLauncher(packagesList)
                )
                RemoteConfig.ConfigReader.showDialog(clearDialog)
            }
        }

        loadingController = loadActivityBanner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        val controller = this.scanner
        if (controller != null) {
            InstalledAppCache.mutableLive = false
            InstalledAppCache.appsLiveData.setValue(null)
            if (InstalledAppCache.pendingScanId != null) {
                val id = InstalledAppCache.pendingScanId!!
                try {
                    val service = ScanBridge.service
                    service?.stopScan(id)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            if (InstalledAppCache.activeScanId != null) {
                val id = InstalledAppCache.activeScanId!!
                try {
                    val service = ScanBridge.service
                    service?.stopScan(id)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            controller.periodicTask?.cancel()
        }
        DataChangeReceiver.removedListeners.remove(riskListener)
        AppState.selectedSet.clear()
        loadingController?.release()
    }

    private fun onScanFinished(packages: ArrayList<RiskAppItem>, count: Int, name: String) {
        AppContext.launch(SecurityViewUpdater(this, name, count, packages, null))
    }

    suspend fun runScanAnimation(scanResult: ArrayList<RiskAppItem>?) {
        loadingController?.view?.visibility = View.GONE
        if (!scanResult.isNullOrEmpty()) {
            RemoteConfig.ConfigReader.track(StringDecoder.PreferenceKey(""))
            DataChangeReceiver.addRemovedListener(riskListener)
            adapter = RiskAppAdapter(scanResult, ButtonEnableAction(this))
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
            showRiskCount(scanResult.size)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE

            // Cross-fade from the scanning panel to the result panel
            val fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
            fadeAnimator.duration = 1000L
            fadeAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.contentLayout.alpha = value
                binding.bottomLayout.alpha = 1 - value
            }
            fadeAnimator.start()
            delay(1000L)

            binding.footerLayout.visibility = View.VISIBLE

            val footerAlpha = ValueAnimator.ofFloat(0.0f, 1.0f)
            footerAlpha.duration = 500L
            footerAlpha.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                binding.footerLayout.alpha = alpha
                binding.footerLayout.translationY = (1.0f - alpha) * 200
            }
            footerAlpha.start()
            delay(1500L)

            val riskLoc = IntArray(2)
            binding.footerLayout.getLocationInWindow(riskLoc)
            val titleLoc = IntArray(2)
            binding.title.getLocationInWindow(titleLoc)
            val shieldLoc = IntArray(2)
            binding.panelImage.getLocationInWindow(shieldLoc)

            val density = resources.displayMetrics.density
            val titleHeightDp = 40f
            val shieldOffset = (density * titleHeightDp + 0.5).toInt() +
                (resources.displayMetrics.density * 17 + 0.5).toInt()
            val dangerBottom = titleLoc[1] + (resources.displayMetrics.density * titleHeightDp + 0.5).toInt() +
                (resources.displayMetrics.density * 115 + 0.5).toInt()
            val riskTargetTop = dangerBottom - binding.titleText.measuredHeight
            val listTop = titleLoc[1] + (resources.displayMetrics.density * titleHeightDp + 0.5).toInt() +
                (resources.displayMetrics.density * 155 + 0.5).toInt()

            val layoutParams = binding.recyclerView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = listTop
            binding.recyclerView.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE

            // Shrink the shield, move the result header up and slide the list in
            val shieldScale = 0.26666668f
            val moveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            moveAnimator.duration = 1000L
            moveAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.recyclerView.alpha = value
                binding.headerLayout.alpha = value
                binding.titleText.alpha = 1.0f - value
                binding.panelImage.pivotX = screenWidth() / 2.0f
                binding.panelImage.pivotY = 0.0f
                val scale = 1 - (1 - shieldScale) * value
                binding.panelImage.scaleX = scale
                binding.panelImage.scaleY = scale
                binding.footerLayout.translationY = -(riskLoc[1] - riskTargetTop) * value
                binding.recyclerView.translationY = (1 - value) * screenHeight()
                binding.panelImage.translationY = shieldOffset * value
            }
            moveAnimator.start()
        } else {
            binding.statusText.visibility = View.GONE
            binding.descText.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            binding.animationView.cancelAnimation()

            val footerHeight = (resources.displayMetrics.density * 132 + 0.5).toInt()
            val strokeThinness2 = footerHeight / 142.0f * 9.0f

            binding.iconImage.visibility = View.VISIBLE
            val checkMark = binding.checkMark
            checkMark.visibility = View.VISIBLE
            checkMark.setStrokeWidth(strokeThinness2 * 1.2f)

            val onEnd = EmptyAction
            AnimatorUtils.cancel(checkMark.animator)
            val strokeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(500L)
            strokeAnimator.interpolator = AccelerateInterpolator(1.3f)

            strokeAnimator.addUpdateListener { animation ->
                CheckMark.updateProgress(checkMark, animation)
            }

            strokeAnimator.addListener(CheckMarkAnimationListener(checkMark, onEnd))
            strokeAnimator.start()
            checkMark.animator = strokeAnimator
            delay(1000L)
            runOnActivity(this, FinishScanAction(this))
        }
    }

    companion object {
        fun start(activity: Activity, fromPush: Boolean = false, autoFinish: Boolean = false) {
            val intent = Intent(activity, SecurityActivity::class.java)
            val pushKey = StringDecoder.PreferenceKey("")
            intent.putExtra(pushKey, fromPush)
            val finishKey = StringDecoder.PreferenceKey("")
            intent.putExtra(finishKey, autoFinish)
            activity.startActivity(intent)
        }
    }
}
