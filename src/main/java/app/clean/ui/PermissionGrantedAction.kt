package app.clean.ui

import base.kit.app.ui.common.RemoteConfig

class PermissionGrantedAction(
    private val fragment: JunkCleanFragment
) : () -> Unit {

    override fun invoke() {
        if (RemoteConfig.isEnabled()) {
            JunkCleanFragment.proceedAfterAd(fragment)
        }
    }
}
