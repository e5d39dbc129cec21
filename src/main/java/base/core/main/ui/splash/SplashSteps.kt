package base.core.main.ui.splash

import android.os.SystemClock
import app.cache.async.isActivityAlive
import app.legal.LegalLinks
import base.core.shared.route.config.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import storage.cache.store.CacheStore
import kotlin.coroutines.Continuation

/** The consent button: accepting goes on with the start flow. */
class SplashButtonStep(private val presenter: StartPresenter) : () -> Unit {
    override fun invoke() {
        presenter.binding.button.setOnClickListener { presenter.start(true) }
    }
}

/** The privacy-policy link under the consent button. */
class SplashPolicyStep(private val presenter: StartPresenter) : () -> Unit {
    override fun invoke() {
        presenter.binding.tvPolicy.setOnClickListener { LegalLinks.openPolicy(presenter.activity) }
    }
}

/** The terms-of-use link under the consent button. */
class SplashTitleStep(private val presenter: StartPresenter) : () -> Unit {
    override fun invoke() {
        presenter.binding.tvTerms.setOnClickListener { LegalLinks.openTerms(presenter.activity) }
    }
}

/** Polled while the loading bar fills: goes on once the splash time since [startMillis] has passed. */
class SplashDelayStep(
    private val startMillis: Long,
    private val route: Route,
    private val presenter: StartPresenter,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (SystemClock.uptimeMillis() - startMillis < presenter.splashDuration.value) return true
        CacheStore.get().record(route.route)
        presenter.start(false)
        return false
    }
}

/** The short loading run of a route seen before in this process, then the start flow. */
class SplashUpdateStep(
    private val route: Route,
    private val presenter: StartPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(UPDATE_MILLIS)
        if (CacheStore.get().contains(route.route) && presenter.activity.isActivityAlive()) {
            presenter.start(false)
        }
    }

    private companion object {
        const val UPDATE_MILLIS = 888L
    }
}
