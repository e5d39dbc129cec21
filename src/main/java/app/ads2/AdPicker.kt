package app.ads2

import app.ads.id.RolloutUtils
import app.device.info.AppInfo
import app.idle.UpdateChecker
import app.monitor.process.SceneType
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder.string

object AdPicker {

    private val providerObjects = ArrayList<Policy>()

    init {
        providerObjects.add(BatteryPolicy())
    }
    private var cachedEnabled: Boolean? = null

    @JvmStatic
    fun getCooldownMillis(): Long {
        if (UpdateChecker.updateInstalled == null) {
            UpdateChecker.loadKnownPackages()
        }
        val hasUpdate = UpdateChecker.updateInstalled == true
        var cooldownMs = 0L
        if (hasUpdate) {
            if (cachedEnabled == null) {
                val bucket = RemoteConfigValues.instance.getLong(string(""))
                    .toInt()
                cachedEnabled =
                    RolloutUtils.isInRolloutBucket(AppInfo.application, bucket)
            }
            if (cachedEnabled!!) {
                RemoteConfigValues.instance.fetch(string(""))
            }
            cooldownMs = RemoteConfigValues.instance.getLong(string(""))
        }
        return cooldownMs
    }

    @JvmStatic
    fun pickProvider(): SceneType? {
        val candidates = ArrayList<Policy>()
        for (p in providerObjects) {
            if (p.shouldRun()) candidates.add(p)
        }
        return if (candidates.isEmpty()) null
        else {
            candidates[(Math.random() * candidates.size).toInt()].category
        }
    }
}
