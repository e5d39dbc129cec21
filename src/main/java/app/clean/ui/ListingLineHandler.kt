package app.clean.ui

import androidx.fragment.app.FragmentActivity as BaseActivity
import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.clean.ui.JunkCleanFragment as CacheDirectory

internal class ListingLineHandler(
    private val directory: CacheDirectory,
    private val activity: BaseActivity
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            directory.hadNetwork = true
            // The second parameter of showAd keeps its default value
            ConfigReader.showAd(activity, onDismissed = ScanLaunchAction(directory))
        } else {
            CacheDirectory.runAdCheck(directory)
        }
    }
}
