package app.clean.rules

import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.clean.ui.requestGrantedPermission

class PermissionResultHandler(val scanner: ScanController) : ((Boolean) -> Unit) {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            scanner.paused = true
            RemoteConfig.requestGrantedPermission(
                scanner.activity, true, grantedRequest = RetryScanAfterGrant(scanner)
            )
        } else {
            scanner.handleBack()
        }
    }
}
