package app.risk

import app.cache.async.AppContext
import com.quaviro.cleaner.modules.security.SecurityActivity

internal suspend fun SecurityActivity.updateSecurityView(
    message: String, progress: Int, riskItems: ArrayList<RiskAppItem>
) {
    binding.statusText.text = message
    with(binding.securityView) {
        this.riskItems = riskItems
        onCheckFinishListener = {
            AppContext.runAsync(AdLoadable(this@updateSecurityView, riskItems))
        }
        if (progress == 100) checkFinished = true
    }
}
