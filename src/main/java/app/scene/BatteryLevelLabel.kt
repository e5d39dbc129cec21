package app.scene

import app.cache.async.getFreeMemoryRatio
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues
import app.text.helpers.appendIntValue

object BatteryLevelLabel : () -> Any {
    override fun invoke(): Any {
        val builder = StringBuilder().append(StringDecoder.decode(""))
            .append(getFreeMemoryRatio() * 100).append(StringDecoder.decode(""))
        // Appends the first configured value to the built text
        return appendIntValue(
            (RemoteConfigValues.getNumberList() as ArrayList<*>)[0] as Number,
            builder
        )
    }
}
