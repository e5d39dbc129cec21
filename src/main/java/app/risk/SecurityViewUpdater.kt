package app.risk

import app.cache.async.AppContext
import kotlinx.coroutines.CoroutineScope
import com.quaviro.cleaner.modules.security.SecurityActivity

internal suspend fun SecurityActivity.updateSecurityView(
    message: String, progress: Int, riskItems: ArrayList<RiskAppItem>
) {
    binding.statusText.text = message
    with(binding.securityView) {
        this.riskItems = riskItems
        finishCallback = {
            AppContext.runAsync(AdLoadable(this@updateSecurityView, riskItems))
        }
        if (progress == 100) scanRequested = true
    }
}

/** Shows one step of the scan's progress on [activity]'s screen (see updateSecurityView). */
class SecurityViewUpdater(
    private val activity: SecurityActivity,
    private val message: String,
    private val progress: Int,
    private val riskItems: ArrayList<RiskAppItem>,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateSecurityView(message, progress, riskItems)
}
