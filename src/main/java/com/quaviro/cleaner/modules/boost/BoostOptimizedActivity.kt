package com.quaviro.cleaner.modules.boost

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope

import com.quaviro.cleaner.R

import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import app.StringDecoder
import app.ads.banner.preloadAd
import app.ui.binding.ActivityBoostOptimizedBinding
import app.boost.callbacks.BoostCleaningFragment
import app.boost.callbacks.BoostMildFragment
import app.boost.callbacks.BoostScanFragment
import app.boost.callbacks.FinishBoostListLambda
import app.boost.callbacks.LaunchBoostResultLambda
import app.boost.callbacks.StartBoostLambda
import app.legal.ConfirmDialogFragment
import app.process.filter.AppCache
import app.cache.async.IconInfo as ProcessItem
import app.countdown.view.BoostHelper
import app.cache.async.addFragment
import app.cache.async.getStringResource
import app.cache.async.runWhenActivityReady
import app.remoteconfig.RemoteConfigValues
import app.core.config.ads.scene.BoostInterstitialScene
import app.core.config.ads.scene.BoostRewardedScene
import shared.kit.android.core.event.EF

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoostOptimizedActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityBoostOptimizedBinding
    var forceScan = false
    var fromShortcut = false
    var fromNotification = false
    
    val useSettingsFlow by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    
    private val isFromFeatureEntry by lazy { RemoteConfigValues.instance.getBooleanValue() }
    override fun onBackPressed() {
        showExitConfirmDialog()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        InterstitialAdManager.getInstance().tryShow(BoostInterstitialScene.key)
        RewardedAdManager.getInstance().tryShow(BoostRewardedScene.key)
        preloadAd()
        
        // 检查是否最近已boost过，避免重复boost
        val shouldReturnToHome = BoostHelper.wasBoostedRecently() && 
            (!useSettingsFlow || isFromFeatureEntry)
        if (shouldReturnToHome) {
            EF.track(StringDecoder.decode("")) {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            runWhenActivityReady(this, StartBoostLambda(this, true, false))
            return
        }
        
        // 解析启动参数
        forceScan = intent.getBooleanExtra(extraKey, false)
        fromShortcut = intent.getBooleanExtra(StringDecoder.decode(""), false)
        fromNotification = intent.getBooleanExtra(StringDecoder.decode(""), false)
        
        // 创建并设置内容视图
        binding = ActivityBoostOptimizedBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
        }
        
        EF.track(StringDecoder.decode(""))
        
        // 配置UI
        setupUI()

        // 在 IO 线程异步刷新缓存，避免阻塞主线程
        lifecycle.coroutineScope.launch(Dispatchers.IO) { AppCache.instance.refresh() }

        // 启动Boost流程
        startBoostFlow()
    }
    
    private fun setupUI() {
        val handler: View.OnClickListener = View.OnClickListener { showExitConfirmDialog() }
        binding.layoutTitle.setTitleWithAction(R.string.fun_name_boost.getStringResource(), handler)
    }
    
    
    private fun startBoostFlow() {
        val fragment = when {
            // 远程配置开启时使用 BoostMildFragment
            isFromFeatureEntry -> {
                BoostMildFragment().apply {
                    mode = StringDecoder.decode("")
                    onAppsLoaded = { apps ->
                        showResultFragment(this@BoostOptimizedActivity.binding.container, apps)
                    }
                }
            }

            else -> {
                BoostScanFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            StringDecoder.decode(""),
                            StringDecoder.decode(if (useSettingsFlow) "" else "")
                        )
                    }
                    resultCallback = { apps ->
                        showResultFragment(binding.container, apps)
                    }
                }
            }
        }
        
        addFragment(binding.container, fragment)
    }
    
    private fun showResultFragment(container: FrameLayout, apps: List<ProcessItem>) {
        if (apps.isEmpty()) {
            EF.openBoostResult(this, false, fromShortcut, fromNotification)
            finish()
            return
        }
        
        val fragment = if (isFromFeatureEntry) {
            // 使用 BoostScanFragment 处理扫描结果
            BoostScanFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(""), StringDecoder.decode(""))
                }
                resultCallback = FinishBoostListLambda(this@BoostOptimizedActivity)
            }
        } else {
            // 否则使用清理Fragment
            BoostCleaningFragment().apply {
                pendingItems = apps
                
                onBoostFinished = LaunchBoostResultLambda(this@BoostOptimizedActivity)

            }
        }
        
        addFragment(container, fragment)
    }
    

    private fun showExitConfirmDialog() {
        ConfirmDialogFragment().apply {
            this.message = StringDecoder.decode("")
            this.onConfirm = { finish() }
        }.show(supportFragmentManager, StringDecoder.decode(""))
    }
    
    companion object {
        @JvmField
        val extraKey = StringDecoder.decode("")
        
        /**
         * 启动Activity
         */
        fun start(
            activity: AppCompatActivity, 
            forceScan: Boolean = false, 
            fromShortcut: Boolean = false, 
            fromNotification: Boolean = false
        ) {
            Intent(activity, BoostOptimizedActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), forceScan)
                putExtra(StringDecoder.decode(""), fromShortcut)
                putExtra(StringDecoder.decode(""), fromNotification)
            }.also(activity::startActivity)
        }
    }
}
