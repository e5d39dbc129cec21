package app.clean.rules

import app.config.RemoteConfig

class RetryScanOnGrant(val scanner: ScanController) : (() -> Unit) {

    override operator fun invoke() {
        if (RemoteConfig.getDontAskPermission()) {
            scanner.startProgress()
        }
    }
}
