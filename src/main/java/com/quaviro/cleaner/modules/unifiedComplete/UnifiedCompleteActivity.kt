package com.quaviro.cleaner.modules.unifiedComplete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.cache.async.AppContext
import app.prefs2.KeyValueStore
import app.cache.async.addFragment
import app.StringDecoder
import app.ui.binding.ContainerBinding
import app.countdown.view.BoostHelper
import app.ui.prefs.FeatureGate
import app.list.BoostMode
import app.list.ItemState
import app.list.NavigationMappings
import app.list.RecommendFragment
import app.list.SettingsCache
import app.list.UnifiedCompleteDelayAction
import app.list.UnifiedCompleteFinishAction
import app.list.UnifiedCompleteFragment
import app.list.UnifiedCompleteListener
import app.delayedtasks.PrefsHelper
import app.monitor.process.SceneType
import app.permanent.notification.EventIds
import app.permanent.notification.PermanentNotification
import app.process.filter.AppScanner
import app.promo.PromoManager
import app.scene.QuotaTaskPicker
import app.scene.SceneScheduler
import app.date.style.DisplayMode
import com.quaviro.cleaner.R
import kotlinx.coroutines.Job
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class UnifiedCompleteActivity : AppCompatActivity() {

    lateinit var binding: ContainerBinding
    // 完成页的页面参数，为null表示关闭
    var pageParams: ItemState? = null
    // 后台任务
    var backgroundJob: Job? = null
    // 返回键是否可用，默认不开启
    var backPressEnabled = false
    val viewModel = NavigationMappings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ========== 解析页面参数 ==========
        val itemState: ItemState? = intent.getSerializableExtra(StringDecoder.decode("")) ?.let {
            (it as? BoostMode) ?.let { type ->
                ItemState(type).apply {
                    label = intent.getStringExtra(StringDecoder.decode("")) ?: ""
                    expanded = intent.getBooleanExtra(StringDecoder.decode(""), false)
                    position = intent.getIntExtra(StringDecoder.decode(""), -1)
                    checked=intent.getBooleanExtra(StringDecoder.decode(""), false)
                    enabled = intent.getBooleanExtra(StringDecoder.decode(""), false)
                    count = intent.getIntExtra(StringDecoder.decode(""), 0)
                    detail = intent.getStringExtra(StringDecoder.decode(""))
                    selected = AppScanner.collectAppEntries(AppContext.context).size > 0
                    visible = intent.getBooleanExtra(StringDecoder.decode(""), false)
                }
            }
        }
        pageParams = itemState
        AppContext.prepare()
        // 参数为空则直接退出
        if (itemState == null) {
            finish()
            return
        }
        pageParams?.let {
            // ============ 记录完成时间并上报事件 ============
            if (!it.expanded) {
                SettingsCache.instance.saveCompleteTime(it.kind)
            }
            if (it.kind == BoostMode.BOOST && !it.expanded) {
                BoostHelper.recordBoostTime()
            }
            if (it.kind == BoostMode.QUICK_CLEAN
                || !TextUtils.isEmpty(it.detail) && TextUtils.equals(StringDecoder.decode(""), it.detail)) {
                KeyValueStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            }
            if (!it.expanded) {
                when(it.kind){
                    BoostMode.BOOST -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.BOOST)
                    }
                    BoostMode.QUICK_CLEAN -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.QUICK_CLEAN)
                    }
                    BoostMode.JUNK_CLEAN -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.JUNK_CLEAN)
                    }
                    BoostMode.CPU_COOL -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.CPU_COOL)
                    }
                    BoostMode.ANTIVIRUS -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.ANTIVIRUS)
                    }
                    BoostMode.NOTIFICATION_CLEAN -> {
                        RemoteConfig.ConfigReader.report(PermanentNotification.instance, EventIds.NOTIFICATION_CLEAN)
                    }
                    else -> {}
                }
                val type = it.kind
                if (type in listOf(BoostMode.JUNK_CLEAN, BoostMode.BOOST, BoostMode.CPU_COOL, BoostMode.BATTERY_SAVE, BoostMode.DUPLICATE_PHOTO, BoostMode.APP_MANAGER, BoostMode.LARGE_FILE, BoostMode.NOTIFICATION_CLEAN, BoostMode.ANTIVIRUS, BoostMode.VIDEO_CLEAN, BoostMode.NETWORK_SPEED, BoostMode.DEEP_CLEAN)) {
                    PrefsHelper.prefs.edit().putLong(type.toString(), System.currentTimeMillis()).apply()
                }
                PromoManager.instance.record(it.kind, it.checked)
            }
            viewModel.reportShow(it, it.position)
        }
        // ========== 初始化视图绑定 ==========
        binding = ContainerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // 初始化标题
        val tvTitle = binding.root.findViewById<TextView>(R.id.tv_title).apply {
            text = itemState.label//完成页标题默认黑色
            setTextColor(android.graphics.Color.BLACK)
        }
        binding.root.findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener {
            onBackPressed()
        }
        val fragment = UnifiedCompleteFragment().apply {
            state = itemState
            onAnimationFinished = {
                AppContext.runAsync { UnifiedCompleteDelayAction(this@UnifiedCompleteActivity, itemState).run() }
                val isScheduler = this@UnifiedCompleteActivity.intent.getBooleanExtra(StringDecoder.decode(""), false)
                // 按页面类型安排场景任务
                if (isScheduler) {
                    when (itemState.kind) {
                        BoostMode.JUNK_CLEAN -> {
                            if(!TextUtils.isEmpty(itemState.detail) && TextUtils.equals(StringDecoder.decode(""), itemState.detail)){
                                if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                    SceneScheduler.instance.scheduleScene(SceneType.QUICK_CLEAN)
                                }else{
                                    QuotaTaskPicker.instance.scheduleScene(SceneType.QUICK_CLEAN)
                                }
                            }else{
                                if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                    SceneScheduler.instance.scheduleScene(SceneType.JUNK_CLEAN)
                                }else{
                                    QuotaTaskPicker.instance.scheduleScene(SceneType.JUNK_CLEAN)
                                }
                            }
                        }
                        BoostMode.BOOST -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.BOOST)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.BOOST)
                            }
                        }
                        BoostMode.CPU_COOL -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.CPU_COOL)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.CPU_COOL)
                            }
                        }
                        BoostMode.ANTIVIRUS -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.ANTIVIRUS)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.ANTIVIRUS)
                            }
                        }
                        BoostMode.QUICK_CLEAN -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.QUICK_CLEAN)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.QUICK_CLEAN)
                            }
                        }
                        BoostMode.NOTIFICATION_CLEAN -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.NOTIFICATION_CLEAN)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.NOTIFICATION_CLEAN)
                            }
                        }
                        BoostMode.APP_MANAGER -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.APP_MANAGER)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.APP_MANAGER)
                            }
                        }
                        BoostMode.LARGE_FILE -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.LARGE_FILE)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.LARGE_FILE)
                            }
                        }
                        BoostMode.DUPLICATE_PHOTO -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.DUPLICATE_PHOTO)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.DUPLICATE_PHOTO)
                            }
                        }
                        BoostMode.DEEP_CLEAN -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.DEEP_CLEAN)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.DEEP_CLEAN)
                            }
                        }
                        BoostMode.VIDEO_CLEAN -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.VIDEO_CLEAN)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.VIDEO_CLEAN)
                            }
                        }
                        BoostMode.NETWORK_SPEED -> {
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.scheduleScene(SceneType.NETWORK_SPEED)
                            }else{
                                QuotaTaskPicker.instance.scheduleScene(SceneType.NETWORK_SPEED)
                            }
                        }
                        else -> {}
                    }
                }
                // 按页面类型取消场景任务
                else when(itemState.kind) {
                    BoostMode.JUNK_CLEAN -> {
                        if(!TextUtils.isEmpty(itemState.detail) && TextUtils.equals(StringDecoder.decode(""), itemState.detail)){
                            if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                                SceneScheduler.instance.cancelScene(SceneType.QUICK_CLEAN)
                            }else{
                                QuotaTaskPicker.instance.cancelScene(SceneType.QUICK_CLEAN)
                            }
                        }
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.JUNK_CLEAN)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.JUNK_CLEAN)
                        }
                    }
                    BoostMode.BOOST -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.BOOST)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.BOOST)
                        }
                    }
                    BoostMode.CPU_COOL -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.CPU_COOL)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.CPU_COOL)
                        }
                    }
                    BoostMode.ANTIVIRUS -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.ANTIVIRUS)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.ANTIVIRUS)
                        }
                    }
                    BoostMode.QUICK_CLEAN -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.QUICK_CLEAN)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.QUICK_CLEAN)
                        }
                    }
                    BoostMode.NOTIFICATION_CLEAN -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.NOTIFICATION_CLEAN)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.NOTIFICATION_CLEAN)
                        }
                    }
                    BoostMode.APP_MANAGER -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.APP_MANAGER)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.APP_MANAGER)
                        }
                    }
                    BoostMode.LARGE_FILE -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.LARGE_FILE)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.LARGE_FILE)
                        }
                    }
                    BoostMode.DUPLICATE_PHOTO -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.DUPLICATE_PHOTO)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.DUPLICATE_PHOTO)
                        }
                    }
                    BoostMode.DEEP_CLEAN -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.DEEP_CLEAN)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.DEEP_CLEAN)
                        }
                    }
                    BoostMode.VIDEO_CLEAN -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.VIDEO_CLEAN)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.VIDEO_CLEAN)
                        }
                    }
                    BoostMode.NETWORK_SPEED -> {
                        if (RemoteConfig.ConfigReader.check(StringDecoder.decode("")) ) {
                            SceneScheduler.instance.cancelScene(SceneType.NETWORK_SPEED)
                        }else{
                            QuotaTaskPicker.instance.cancelScene(SceneType.NETWORK_SPEED)
                        }
                    }

                    else -> {}
                }
            }
        }
        addFragment(this, binding.contentContainer, fragment)
    }

    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundJob?.cancel()
    }

    companion object {
        /** Opens the result page of [mode]; the mode goes in last, as the extras' keys are hidden text. */
        @JvmStatic
        fun start(activity: Activity, mode: BoostMode, label: String, position: Int,
                  fromNotification: Boolean = false, fromWidget: Boolean = false) {
            activity.startActivity(Intent(activity, UnifiedCompleteActivity::class.java)
                .putExtra(StringDecoder.decode(""), label).putExtra(StringDecoder.decode(""), position)
                .putExtra(StringDecoder.decode(""), fromNotification).putExtra(StringDecoder.decode(""), fromWidget)
                .putExtra(StringDecoder.decode(""), mode))
        }

        @JvmStatic
        fun finishWithCallback(
            activity: UnifiedCompleteActivity,
            params: ItemState
        ) {
            try {
                val container = activity.findViewById<View>(R.id.layout_title)
                container.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.color_e1edff)
                )
                val fragment = RecommendFragment().apply {
                    this.state = params
                }
                addFragment(activity, activity.binding.contentContainer, fragment)
            }catch (e: Exception){}
        }

        @JvmStatic
        fun handleBackClick(activity: UnifiedCompleteActivity, params: ItemState) {
            if (FeatureGate.isEnabled() && !params.visible) {
                activity.backgroundJob = AppContext.runAsync {
                    UnifiedCompleteFinishAction(activity, params).run()
                }
                return
            }
            // 按页面类型选择展示方式后再展示广告
            val displayMode: DisplayMode = activity.viewModel.displayModeFor(params.kind)
            AdManager.showAd(displayMode, UnifiedCompleteListener(activity, params), true)
        }
    }
}
