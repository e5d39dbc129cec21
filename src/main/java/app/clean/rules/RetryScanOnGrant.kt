package app.clean.rules

import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RetryScanOnGrant(val scanner: ScanController) : (() -> Unit) {

    override operator fun invoke() {
        if (RemoteConfig.getDontAskPermission()) {
            scanner.startProgress()
        }
    }
}
