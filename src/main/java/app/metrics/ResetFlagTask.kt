package app.metrics

import app.StringDecoder
import app.cache.async.PreferenceManager

/**
 * 若尚未保存时间戳则写入当前时间,并重置标志
 *
 */
object ResetFlagTask {

    fun run() {
        var i = PreferenceManager.instance.getLong(StringDecoder.decode(""))
        if (i == null || i <= 0) {
            PreferenceManager.instance.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        }
        ConfigFlags.enabled = false
    }
}
