package app.scene

import app.StringDecoder.sceneKey
import app.cache.async.AppInfo
import app.remoteconfig.RemoteConfigValues
import app.text.helpers.StringHelper

object ResultSummary : () -> String {

    override fun invoke(): String {
        return StringHelper.appendIntValue(
            RemoteConfigValues.getIntValues()[1],
            StringBuilder().append(sceneKey("")).append(AppInfo.getVersionName()).append(sceneKey(""))
        )
    }
}
