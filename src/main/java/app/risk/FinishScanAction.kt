package app.risk

import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.modules.security.SecurityActivity
import com.quaviro.cleaner.modules.security.openResult

/** The scan found nothing: after the check mark, on to the result page. */
class FinishScanAction(private val activity: SecurityActivity) : () -> Unit {
    override fun invoke() {
        RemoteConfigValues.ConfigReader.openResult(activity)
        activity.finish()
    }
}
