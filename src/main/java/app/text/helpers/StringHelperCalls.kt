package app.text.helpers

import android.os.Bundle
import app.StringDecoder
import app.core.EventBuilder
import app.remoteconfig.RemoteConfigValues
import com.google.android.gms.ads.AdRequest
import java.util.Locale

/**
 * The name callers give the helpers of StringHelper.kt (StringHelper.x from Kotlin and Java). Members under
 * their callers' names: bundleKey = putEncodedString, combineNumber = putAndReturn, combineText =
 * putEncodedAndReturn, putLowercased = lowerAndStore, buildTag = logFormatted.
 */
object StringHelper {
    @JvmStatic fun getResourceString(resId: Int, label: String): String = app.text.helpers.getResourceString(resId, label)
    @JvmStatic fun logFormatted(label: String, pick: Array<out Any?>, message: String, format: String): String = app.text.helpers.logFormatted(label, arrayOf(*pick), message, format)
    @JvmStatic fun buildTag(label: String, pick: Array<Any?>, message: String, format: String): String = app.text.helpers.logFormatted(label, pick, message, format)
    @JvmStatic fun lowerAndStore(text: String, locale: Locale, label: String, storage: EventBuilder, key: String) = app.text.helpers.lowerAndStore(text, locale, label, storage, key)
    @JvmStatic fun putLowercased(text: String, locale: Locale, label: String, storage: EventBuilder, key: String) = app.text.helpers.lowerAndStore(text, locale, label, storage, key)
    @JvmStatic fun unwrapFailure(error: Throwable): Throwable? = app.text.helpers.unwrapFailure(error)
    @JvmStatic fun checkAll(left: String, middle: String, right: String) = app.text.helpers.checkAll(left, middle, right)
    @JvmStatic fun concatTriple(prefix: String?, middle: String?, suffix: String?): String = app.text.helpers.concatTriple(prefix, middle, suffix)
    @JvmStatic fun concatPair(first: String?, second: String?): String = app.text.helpers.concatPair(first, second)
    @JvmStatic fun appendIntValue(value: Number, builder: StringBuilder): String = app.text.helpers.appendIntValue(value, builder)
    @JvmStatic fun appendChecked(builder: StringBuilder, prefix: String?, middle: String) = app.text.helpers.appendChecked(builder, prefix, middle)
    @JvmStatic fun appendLong(prefix: String?, value: Long): String = app.text.helpers.appendLong(prefix, value)
    @JvmStatic fun newBuilderOf(initialLength: String?): StringBuilder = app.text.helpers.newBuilderOf(initialLength)
    @JvmStatic fun newSyncList(): List<Any> = app.text.helpers.newSyncList()
    @JvmStatic fun buildAdRequest(): AdRequest = app.text.helpers.buildAdRequest()
    @JvmStatic fun putEncodedString(value: String, bundle: Bundle, key: String, label: String): String = app.text.helpers.putEncodedString(value, bundle, key, label)
    @JvmStatic fun bundleKey(value: String, bundle: Bundle, key: String, label: String): String = app.text.helpers.putEncodedString(value, bundle, key, label)
    @JvmStatic fun combineNumber(length: Int, map: HashMap<String, Any>, key: String, value: String): String = putAndReturn(length, map, key, value)
    @JvmStatic fun combineText(value: String, map: HashMap<String, Any>, key: String, label: String): String = putEncodedAndReturn(value, map, key, label)

    /** The result page's recommendation lists, from remote config. */
    @JvmStatic fun getResultSummary(): String = RemoteConfigValues.getString(StringDecoder.decode(""))
    @JvmStatic fun getResultDetail(): String = RemoteConfigValues.getString(StringDecoder.decode(""))

    /** A remote-config list: markers stripped, split on the separator, each token converted to T; tokens that don't convert are skipped. */
    inline fun <reified T> parseList(raw: String): ArrayList<T> {
        val out = ArrayList<T>()
        val text = raw.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "")
        for (token in text.split(StringDecoder.decode(""))) {
            val value: Any? = when (T::class) {
                Int::class -> token.toIntOrNull()
                Long::class -> token.toLongOrNull()
                Double::class -> token.toDoubleOrNull()
                Float::class -> token.toFloatOrNull()
                Boolean::class -> token.toBooleanStrictOrNull()
                else -> token
            }
            if (value is T) out.add(value)
        }
        return out
    }
}
