package app.clean.ui

import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.clean.ui.JunkCleanFragment as CacheDirectory

internal class ScanLaunchAction(private val scanner: CacheDirectory) : () -> Unit {
    override fun invoke() {
        if (ConfigReader.isEnabled()) {
            CacheDirectory.proceedAfterAd(scanner)
        }
    }
}
