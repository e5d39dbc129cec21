package app.metrics

import app.StringDecoder
import app.cache.async.StorageConfig
import app.core.EventBuilder
import app.remoteconfig.RemoteConfigValues as RemoteConfig

/**
 * 容量上报
 *
 */
object StatsReporter {

    fun report() {
        var totalSpace = StorageConfig.getMaxSize()
        var usedSpace = StorageConfig.getTargetSize()
        try {
            // 阈值依次为 16/32/64/128/256 GiB
            val label = when {
                totalSpace <= 17179869184L -> StringDecoder.decode("")
                totalSpace <= 34359738368L -> StringDecoder.decode("")
                totalSpace <= 68719476736L -> StringDecoder.decode("")
                totalSpace <= 137438953472L -> StringDecoder.decode("")
                totalSpace <= 274877906944L -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
            RemoteConfig.ConfigReader.setValue(StringDecoder.decode(""), MemoryLabelSetter(label))
        } catch (ignore: Throwable) {
        }
        try {
            val usage = 1.0 - usedSpace.toDouble() / totalSpace
            val label = when {
                usage <= 0.50 -> StringDecoder.decode("")
                usage <= 0.75 -> StringDecoder.decode("")
                usage <= 0.90 -> StringDecoder.decode("")
                usage <= 0.95 -> StringDecoder.decode("")
                usage <= 0.99 -> StringDecoder.decode("")
                usage <= 1.00 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
            RemoteConfig.ConfigReader.setValue(StringDecoder.decode(""), UsageLabelSetter(label))
        } catch (ignore: Throwable) {
        }
    }

    class MemoryLabelSetter(private val label: String) : (EventBuilder) -> Unit {
        override fun invoke(builder: EventBuilder) {
            val key = StringDecoder.decode("")
            builder.putString(key, label)
        }
    }

    class UsageLabelSetter(private val label: String) : (EventBuilder) -> Unit {
        override fun invoke(builder: EventBuilder) {
            val key = StringDecoder.decode("")
            builder.putString(key, label)
        }
    }

}
