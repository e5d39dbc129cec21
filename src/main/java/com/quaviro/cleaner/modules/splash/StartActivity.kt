package com.quaviro.cleaner.modules.splash

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.events.report.EventLogger
import app.StringDecoder
import app.cache.async.PreferenceManager as PrefsHolder
import base.core.main.data.SessionRecorder
import base.core.main.databinding.ActivityStartBinding
import base.core.main.ui.common.model.LaunchInfo
import base.core.main.ui.common.stats.AnalyticsTracker
import base.core.main.ui.splash.LaunchHelper
import base.core.main.ui.splash.SplashButtonStep
import base.core.main.ui.splash.SplashDelayStep
import base.core.main.ui.splash.SplashPolicyStep
import base.core.main.ui.splash.SplashTitleStep
import base.core.main.ui.splash.SplashUpdateStep
import base.core.main.ui.splash.StartPresenter
import base.core.shared.route.config.Routes
import base.core.shared.route.config.SplashRoute
import base.core.util.common.AppContextHolder
import base.core.util.common.AppSettings
import app.image.DateFormats
import base.core.util.common.DelayedTask
import base.core.util.common.runDelayed
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.LoadingProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import storage.cache.store.CacheStore
import java.util.Date
import kotlin.coroutines.CoroutineContext

@SuppressLint("CustomSplashScreen")
class StartActivity : AppCompatActivity(), CoroutineScope {

    private val scope = MainScope()

    private val binding: ActivityStartBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_start, null, false)
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.appNameTextView
        run {
            val appNameTextView = view.findViewById<AppCompatImageView>(id) ?: return@run
            id = R.id.button
            val button = view.findViewById<Button>(id) ?: return@run
            id = R.id.layout_new_user
            val layoutNewUser = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.loadingLayout
            val loadingLayout = view.findViewById<FrameLayout>(id) ?: return@run
            id = R.id.loadingProgress
            val loadingProgress = view.findViewById<LoadingProgress>(id) ?: return@run
            id = R.id.tv_policy
            val tvPolicy = view.findViewById<TextView>(id) ?: return@run
            id = R.id.tv_terms
            val tvTerms = view.findViewById<TextView>(id) ?: return@run
            return@lazy ActivityStartBinding(
                view as FrameLayout,
                appNameTextView,
                button,
                layoutNewUser,
                loadingLayout,
                loadingProgress,
                tvPolicy,
                tvTerms
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            StringDecoder.decode("") + resourceName
        )
    }

    private val presenter by lazy {
        StartPresenter(this, binding)
    }

    private val firstLaunch = AppSettings.isFirstLaunch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isLaunchIntent = LaunchHelper.isLaunchIntent(intent)

        if (!isLaunchIntent) {
            val launchIntent = getIntent()

            if (AppSettings.isPrivacyAccepted()) {
                AppContextHolder.init()
                LaunchHelper.info =
                    LaunchHelper.parse(launchIntent?.getSerializableExtra(StringDecoder.decode("")) as? LaunchInfo)
                LaunchHelper.source =
                    (launchIntent?.getStringExtra(StringDecoder.decode(""))) ?: StringDecoder.decode("")
                LaunchHelper.handle(this)
                finish()
                return
            }
        }

        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= 23) {
            ViewCompat.getWindowInsetsController(binding.root)?.setAppearanceLightStatusBars(true)
        }

        if (firstLaunch && isLaunchIntent || AppSettings.isPrivacyAccepted()) {
            AppContextHolder.init()

            CacheStore.get().record(SplashRoute.route)
            if (CacheStore.get().contains(SplashRoute.route)) {
                presenter.binding.loadingLayout.visibility = View.VISIBLE
                presenter.binding.loadingProgress.animateProgress(888)
                AppContextHolder.launch(SplashUpdateStep(SplashRoute, presenter, null))
            } else {
                presenter.binding.loadingLayout.visibility = View.VISIBLE
                presenter.binding.loadingProgress.animateProgress(presenter.splashDuration.value)
                DelayedTask(
                    delayMillis = 333,
                    task = SplashDelayStep(SystemClock.uptimeMillis(), SplashRoute, presenter)
                )
            }

        } else {
            if (isLaunchIntent) {
                AppContextHolder.init()

                presenter.binding.layoutNewUser.visibility = View.VISIBLE

                presenter.binding.tvPolicy.runDelayed(action = SplashPolicyStep(presenter))
                presenter.binding.tvTerms.runDelayed(action = SplashTitleStep(presenter))

                val animator = ValueAnimator.ofFloat(1f, 1.1001f, 1f)
                animator.duration = 1000
                animator.interpolator = DecelerateInterpolator(1.1f)
                animator.repeatCount = -1
                animator.addUpdateListener { presenter.doAnimation(animator, it) }
                animator.start()
                presenter.binding.button.runDelayed(action = SplashButtonStep(presenter))

                CacheStore.get().record(Routes.main.route)

                EventLogger.log(StringDecoder.decode(""))
            } else {
                AppContextHolder.init()
                LaunchHelper.splashDone = true

                if (!AppSettings.isFirstLaunch()) {
                    // non-first launch
                    CacheStore.get().record(Routes.main.route)
                }

                LaunchHelper.info =
                    LaunchHelper.parse(intent?.getSerializableExtra(StringDecoder.decode("")) as? LaunchInfo)
                LaunchHelper.source =
                    (intent?.getStringExtra(StringDecoder.decode(""))) ?: StringDecoder.decode("")

                presenter.start(false)
            }
        }

        if (isLaunchIntent) EventLogger.log(StringDecoder.decode(""))
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val isLaunchIntent = LaunchHelper.isLaunchIntent(intent)

        if ((intent != null && !isLaunchIntent) || LaunchHelper.splashDone) {
            if (!isLaunchIntent && intent != null) {
                LaunchHelper.info =
                    LaunchHelper.parse(intent.getSerializableExtra(StringDecoder.decode("")) as? LaunchInfo)
                LaunchHelper.source =
                    (intent.getStringExtra(StringDecoder.decode(""))) ?: StringDecoder.decode("")
            }
            if (AppSettings.isPrivacyAccepted()) {
                AppContextHolder.init()
                LaunchHelper.handle(this)
            } else {
                presenter.start(false)
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on the splash screen
    }

    override fun onStart() {
        super.onStart()
        PrefsHolder.putString(StringDecoder.decode(""), DateFormats.dateFormat.format(Date(System.currentTimeMillis())))
        AppContextHolder.launch(SessionRecorder(null))

        AnalyticsTracker.track()
    }

}
