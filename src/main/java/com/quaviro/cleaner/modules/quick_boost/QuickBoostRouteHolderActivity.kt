package com.quaviro.cleaner.modules.quick_boost

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.StringDecoder
import app.countdown.view.BoostHelper
import app.countdown.view.WallpaperBitmapProvider
import app.cache.async.AppContext
import app.cache.async.isActivityAlive
import app.cache.async.placeholderComposition
import app.cache.async.screenHeight
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.home.MainPageActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class QuickBoostRouteHolderActivity : AppCompatActivity() {
    private var contentView: View? = null
    private var launchJob: Job? = null
    private var lottieView: LottieAnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Keep the window invisible until the content is positioned
        window.decorView.alpha = 0.0f
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_quick_boost_route_holder)

        val contentView: View = findViewById(R.id.content)
        this.contentView = contentView
        val lottieView: LottieAnimationView = findViewById(R.id.lottieView)
        this.lottieView = lottieView
        val view: View = findViewById(R.id.textContent)
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    
                    if (!this@QuickBoostRouteHolderActivity.isActivityAlive()) return
                    
                    this@QuickBoostRouteHolderActivity.contentView?.let {
                        val mmm = it.layoutParams.height.toFloat()
                        it.translationY = screenHeight() * WallpaperBitmapProvider.wallpaperScale - mmm / 2.0f
                        it.translationX = view.width.toFloat() + WallpaperBitmapProvider.iconMargin
                    }
                    
                    val composition = LottieCompositionFactory.fromAssetSync(
                        AppContext.context(),
                        StringDecoder.decrypt("")
                    ).value ?: placeholderComposition()
                    lottieView.setComposition(composition)
                    lottieView.imageAssetsFolder = StringDecoder.decrypt("")
                    lottieView.setRepeatCount(-1)
                    WallpaperBitmapProvider.applyTimeRangeToView(BoostHelper.getBoostProgress(), lottieView)
                    
                    lottieView.playAnimation()
                    // Make the window visible again
                    window.decorView.alpha = 1.0f
                    
                    this@QuickBoostRouteHolderActivity.contentView?.animate()?.translationX(0.0f)?.setDuration(500)?.start()
                    
                    launchJob = AppContext.launch {
                        delay(2000)
                        if (this@QuickBoostRouteHolderActivity.isActivityAlive()) {
                            this@QuickBoostRouteHolderActivity.navigateToMain()
                        }
                    }
                }
            })
        } else {
            
            if (!this.isActivityAlive()) return
            
            contentView.let {
                val posY = it.layoutParams.height.toFloat()
                it.translationY = screenHeight() * WallpaperBitmapProvider.wallpaperScale - posY / 2.0f
                it.translationX = view.width.toFloat() + WallpaperBitmapProvider.iconMargin
            }
            
            val composition = LottieCompositionFactory.fromAssetSync(
                AppContext.context(),
                StringDecoder.decrypt("")
            ).value ?: placeholderComposition()
            lottieView.setComposition(composition)
            lottieView.imageAssetsFolder = StringDecoder.decrypt("")
            lottieView.setRepeatCount(-1)
            WallpaperBitmapProvider.applyTimeRangeToView(BoostHelper.getBoostProgress(), lottieView)
            
            lottieView.playAnimation()
            // Make the window visible again
            window.decorView.alpha = 1.0f
            
            contentView.animate()?.translationX(0.0f)?.setDuration(500)?.start()
            
            launchJob = AppContext.launch {
                delay(2000)
                if (this@QuickBoostRouteHolderActivity.isActivityAlive()) {
                    this@QuickBoostRouteHolderActivity.navigateToMain()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        finish()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        lottieView?.cancelAnimation()
        contentView?.animate()?.cancel()
        launchJob?.cancel()
    }

    override fun onBackPressed() {
        
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainPageActivity::class.java)
        intent.putExtra(StringDecoder.decrypt(""), true)
        startActivity(intent)
        finish()
    }
}
