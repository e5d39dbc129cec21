package app.clean.rules

import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.clean.ui.getDontAskPermission

class RetryScanOnGrant(val scanner: ScanController) : (() -> Unit) {

    override operator fun invoke() {
        if (RemoteConfig.getDontAskPermission()) {
            scanner.startProgress()
        }
    }
}
