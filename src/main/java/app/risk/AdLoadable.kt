package app.risk

import com.quaviro.cleaner.modules.security.SecurityActivity
import kotlinx.coroutines.CoroutineScope

/** When the scan's progress animation is over: shows the result of the scan (the risky apps, or the safe check). */
class AdLoadable(
    private val activity: SecurityActivity,
    private val riskItems: ArrayList<RiskAppItem>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.runScanAnimation(riskItems)
}
