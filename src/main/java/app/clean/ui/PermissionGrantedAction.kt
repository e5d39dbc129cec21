package app.clean.ui

import app.remoteconfig.RemoteConfigValues as RemoteConfig

class PermissionGrantedAction(
    private val fragment: JunkCleanFragment
) : () -> Unit {

    override fun invoke() {
        if (RemoteConfig.isEnabled()) {
            JunkCleanFragment.proceedAfterAd(fragment)
        }
    }
}
