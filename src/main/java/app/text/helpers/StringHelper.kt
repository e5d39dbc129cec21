/*
 * Top-level inline helpers that each fold a short run of statements (append to a builder, store
 * into a map, wrap an exception, log a line) into one expression that returns the built value. The
 * string helpers add their arguments in parameter order, through a StringBuilder or through +, and
 * in both paths a null String argument is written as the text "null". Helpers that take a
 * StringBuilder change the caller's builder, so text from earlier calls stays at the front of what
 * they return. No state is kept between calls; the collection helpers write into and return
 * objects the caller supplies.
 */
package app.text.helpers

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.adcolony.sdk.e0
import com.applovin.impl.sdk.c.b
import com.applovin.impl.sdk.v
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ParserException
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzciz
import com.google.android.gms.measurement.internal.zzgk
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.util.Optional
import com.inmobi.media.gg
import com.inmobi.media.hg

import app.StringDecoder
import app.core.EventBuilder
import app.cache.async.AppContext
import app.cache.async.TextFormatter

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.json.JSONException

/**
 * Shifts value by scale, then scales and offsets it: value 5, scale 2, multiplier 3, offset 1
 * gives (5 - 2) * 3 + 1 = 10.
 */
inline fun mapRange(value: Float, scale: Float, multiplier: Float, offset: Float): Float = (value - scale) * multiplier + offset

/**
 * Int addition wraps silently, so Int.MAX_VALUE, 1, 0, 0 returns Int.MIN_VALUE.
 */
inline fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

/**
 * toString() on a null receiver yields "null", so a null text counts as length 4: null with offset
 * 2 returns 6.
 */
inline fun offsetLength(text: String?, offset: Int): Int = text.toString().length + offset

/**
 * With "ab" (hashCode 97 * 31 + 98 = 3105), offset 1 and multiplier 2, the result is 6212.
 * Negative hash codes and wrapping products are passed through unchanged.
 */
inline fun hashScale(text: String, offset: Int, multiplier: Int): Int = (text.hashCode() + offset) * multiplier

/**
 * toUInt() keeps the bit pattern, so a negative delta wraps around and acts as a subtraction: 5u
 * with delta -1 returns 4u.
 */
inline fun addToUInt(value: UInt, delta: Int): UInt = value + delta.toUInt()

inline fun createActivityIntent(label: String, context: AppCompatActivity, clazz: Class<*>): Intent {
    StringDecoder.decode(label)
    // The returned Intent names clazz as its target within context's package and carries no extras
    // or flags.
    return Intent(context, clazz)
}

/**
 * message and cause go to zzciz.zzh, and the RemoteException that is returned is created empty,
 * with neither the message nor the cause attached.
 */
inline fun logRemoteFailure(message: String, cause: Throwable): RemoteException {
    zzciz.zzh(message, cause)
    return RemoteException()
}

inline fun bindTextAndFind(
    resId: Int,
    replacement: String,
    otherResId: Int,
    textView: TextView,
    root: View,
    id: Int
): View? {
    // The text is set before the lookup. The lookup searches root's hierarchy and yields null when
    // no view carries id.
    textView.text = TextFormatter.format(resId, replacement, otherResId)
    return root.findViewById(id)
}

inline fun createAdOptions(unitId: String): e0.a = e0.a().a(unitId)

inline fun createAdOptionsPair(unitId: String, other: String): e0.a {
    return e0.a().a(unitId).a(other)
}

inline fun timedValue(unit: TimeUnit, amount: Long, value: String): b {
    // amount is converted to milliseconds before the call, so TimeUnit.SECONDS with 2 passes 2000.
    // TimeUnit saturates at Long.MAX_VALUE instead of overflowing.
    return b.a(value, unit.toMillis(amount))
}

inline fun formatBuilderWith(value: Int): Format.Builder {
    // Only the average bitrate is set. Every other field keeps the builder's default until the
    // caller chains more setters and calls build().
    val builder: Format.Builder = Format.Builder()
    builder.setAverageBitrate(value)
    return builder
}

inline fun parserError(length: Int, text: String?, code: Int, cause: Throwable?): ParserException {
    // length is only the starting capacity and places no limit on the text. "bad size " with code
    // 7 becomes the message "bad size 7".
    val builder: StringBuilder = StringBuilder(length)
    builder.append(text).append(code)
    return ParserException.createForMalformedContainer(
        builder.toString(),
        cause
    )
}

inline fun buildAdRequest(): AdRequest = AdRequest.Builder().build()

inline fun readWrapper(parcel: Parcel): IObjectWrapper? {
    // The parcel is recycled as soon as its single binder has been read, so callers must not touch
    // it after this call. A null binder makes asInterface return null.
    val wrapper: IObjectWrapper? = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

/**
 * An out-of-range index throws before block runs, and block receives the character itself, not the
 * index.
 */
inline fun <R> CharSequence.applyToChar(index: Int, block: (Char) -> R): R = block(this[index])

inline fun <R> cacheAndGet(value: Long, key: DeviceCacheManager, name: String, getter: Optional<*>): R {
    // The value is stored before the getter is read. The cast to R is unchecked, so a type
    // mismatch shows up only later, where the caller uses the result.
    key.setValue(name, value)
    return getter.get() as R
}

/**
 * The same index-then-apply pattern as applyToChar, here and in the next three helpers, one for
 * each unsigned array type. block receives the element already typed as unsigned.
 */
inline fun <R> UByteArray.applyToByte(index: Int, block: (UByte) -> R): R = block(this[index])

inline fun <R> UIntArray.applyToUInt(index: Int, block: (UInt) -> R): R = block(this[index])

inline fun <R> ULongArray.applyToULong(index: Int, block: (ULong) -> R): R = block(this[index])

inline fun <R> UShortArray.applyToUShort(index: Int, block: (UShort) -> R): R = block(this[index])

inline fun getResourceString(resId: Int, label: String): String {
    // getString throws Resources.NotFoundException for an unknown resId. The text is fetched
    // before label is decoded.
    val text: String = AppContext.get().getString(resId)
    StringDecoder.decode(label)
    return text
}

inline fun concatWithInt(initialLength: Int, text: String?, number: Int): String {
    // initialLength only presizes the builder. 16, "id=", 42 returns "id=42".
    val builder: StringBuilder = StringBuilder(initialLength)
    builder.append(text).append(number)
    return builder.toString()
}

inline fun concatMixed(initialLength: Int, text: String?, number: Int, otherText: String?, otherNumber: Int): String {
    val builder: StringBuilder = StringBuilder(initialLength)
    // "w=", 3, ",h=", 4 yields "w=3,h=4", with each value written directly after the text before
    // it.
    builder.append(text).append(number).append(otherText).append(otherNumber)
    return builder.toString()
}

inline fun concatLong(initialLength: Int, text: String?, value: Long, suffix: String?): String {
    val builder: StringBuilder = StringBuilder(initialLength)
    // "t=", 1500L, "ms" yields "t=1500ms".
    builder.append(text).append(value).append(suffix)
    return builder.toString()
}

inline fun concatStrings(initialLength: Int, prefix: String?, middle: String?, suffix: String?): String {
    val builder: StringBuilder = StringBuilder(initialLength)
    builder.append(prefix).append(middle).append(suffix)
    return builder.toString()
}

inline fun putAndReturn(length: Int, map: HashMap<String, Any>, key: String, value: String): String {
    // The map gets length, an Int, under key, and any earlier entry for key is replaced. value is
    // not stored; only its decoded form is returned.
    map.put(key, length)
    return StringDecoder.decode(value)
}

inline fun appendExceptionLabel(exception: RecyclerView, builder: StringBuilder): String {
    builder.append(exception.exceptionLabel())
    return builder.toString()
}

inline fun appendSimpleName(clazz: Class<*>, builder: StringBuilder, suffix: String?): String {
    // simpleName is empty for anonymous classes, so then only the suffix is added after the
    // builder's existing text.
    builder.append(clazz.simpleName)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendIntValue(value: Number, builder: StringBuilder): String {
    // toInt() truncates: 3.9 becomes 3 and -3.9 becomes -3, while a Long outside the Int range
    // keeps only its low 32 bits.
    builder.append(value.toInt())
    return builder.toString()
}

/**
 * "n=", 3, "!" returns "n=3!".
 */
inline fun concat3(prefix: String?, count: Int, suffix: String?): String = prefix + count + suffix

inline fun concat4(prefix: String?, count: Int, separator: String?, suffix: Int): String {
    return prefix + count + separator + suffix
}

/**
 * "a", 1, ":", 2, ";" returns "a1:2;".
 */
inline fun concat5(prefix: String?, count: Int, separator: String?, suffix: Int, end: String?): String {
    return prefix + count + separator + suffix + end
}

inline fun appendLong(prefix: String?, value: Long): String = prefix + value

inline fun concatLongBetween(prefix: String?, value: Long, suffix: String?): String {
    return prefix + value + suffix
}

/**
 * A null uri appears as "null"; otherwise Uri.toString() supplies the text.
 */
inline fun uriString(prefix: String?, uri: Uri?): String = prefix + uri

inline fun putEncodedString(value: String, bundle: Bundle, key: String, label: String): String {
    // The bundle holds the decoded value under key, which replaces any earlier entry. The decoded
    // label is returned separately.
    bundle.putString(key, StringDecoder.decode(value))
    return StringDecoder.decode(label)
}

inline fun fragmentLabel(prefix: String?, fragment: Fragment?, suffix: String?): String {
    return prefix + fragment + suffix
}

/**
 * File.toString() is the path as it was given, so relative paths stay relative in the result.
 */
inline fun fileLabel(prefix: String?, file: File?): String = prefix + file

inline fun fileLabelWrapped(prefix: String?, file: File?, suffix: String?): String {
    return prefix + file + suffix
}

inline fun concatTriple(prefix: String?, middle: String?, suffix: String?): String {
    return prefix + middle + suffix
}

inline fun concatQuad(first: String?, second: String?, third: String?, fourth: String?): String {
    return first + second + third + fourth
}

inline fun putEncodedAndReturn(value: String, map: HashMap<String, Any>, key: String, label: String): String {
    // Unlike putAndReturn, the map receives the decoded value itself rather than a length.
    map.put(key, StringDecoder.decode(value))
    return StringDecoder.decode(label)
}

inline fun logFormatted(label: String, pick: Array<Any?>, message: String, format: String): String {
    // label is the format pattern, pick supplies its arguments, and message serves as the log tag.
    // "%d items" with arrayOf(3) logs "3 items". A pattern that does not match its arguments
    // throws before anything is logged, and formatting follows the default locale.
    Log.d(message, String.format(label, *pick))
    return StringDecoder.decode(format)
}

inline fun appendIntChar(builder: StringBuilder, number: Int, suffix: Char): String {
    // A builder that already holds "x", with 5 and ',', returns "x5,".
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendIntString(builder: StringBuilder, number: Int, suffix: String?): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendLongString(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendObjectString(builder: StringBuilder, prefix: String?, suffix: String?): String {
    builder.append(prefix)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

inline fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

inline fun appendBoolChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
    // Booleans are appended as "true" or "false".
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun newBuilderFromChar(value: Char): StringBuilder = StringBuilder().append(value)

inline fun newBuilderWithCapacity(
    length: Int,
    prefix: String?,
    middle: String?,
    separator: String?,
    suffix: String?
): StringBuilder = StringBuilder(length).append(prefix).append(middle).append(separator)
    .append(suffix)

/**
 * All five arguments are appended in order to a builder of default capacity.
 */
inline fun newBuilderFour(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth)
    .append(fifth)

/**
 * A failed Result gives back the very Throwable it wraps, so the result is always error itself and
 * never null.
 */
inline fun unwrapFailure(error: Throwable): Throwable? = Result.failure<Any>(error).exceptionOrNull()

@Throws(IOException::class)
inline fun beginJsonList(reader: JsonReader): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    // The opening bracket is consumed here and the list starts empty. The caller reads the
    // elements into it and must call endArray itself. A reader not positioned at an array start
    // makes this call throw.
    reader.beginArray()
    return list
}

inline fun newListInLinkedMap(map: LinkedHashMap<Any, Any>, key: Any): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    // Replacing an existing key keeps its place in the LinkedHashMap's order, and a new key goes
    // to the end.
    map.put(key, list)
    return list
}

inline fun newListInMap(map: MutableMap<Any, Any>, key: Any): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    map.put(key, list)
    return list
}

inline fun newLinkedListIn(map: ConcurrentHashMap<String, Any>, key: String): LinkedList<Any> {
    val list: LinkedList<Any> = LinkedList()
    // The put is atomic, but the LinkedList placed in the map is not thread-safe, so callers that
    // share it must lock on their own.
    map.put(key, list)
    return list
}

inline fun unmodifiableCopy(map: HashMap<Any, Any>): Map<Any, Any> {
    // The copy is shallow and taken once, so later changes to map do not show, and the returned
    // view throws UnsupportedOperationException on any write.
    val copy: HashMap<Any, Any> = HashMap(map)
    return Collections.unmodifiableMap(copy)
}

/**
 * The range is inclusive: 2 and 4 yield 2, 3, 4. When start is greater than end, nothing is
 * yielded.
 */
inline fun rangeIterator(start: Int, end: Int): IntIterator = IntRange(start, end).iterator()

// left and right are unused; only the save count in top is restored.
inline fun restoreCanvas(left: Int, canvas: Canvas, top: Int, right: Int) {
    canvas.restoreToCount(top)
}

inline fun logWarning(length: Int, text: String?, number: Int, tag: String) {
    val builder: StringBuilder = StringBuilder(length)
    // The warning reads text followed directly by number, under tag.
    builder.append(text).append(number)
    Log.w(tag, builder.toString())
}

inline fun appendAdFormatLabel(format: MaxAdFormat, builder: StringBuilder, suffix: String?) {
    // Nothing is returned; the label and suffix stay in the caller's builder.
    builder.append(format.label)
    builder.append(suffix)
}

inline fun logDebug(logger: zzgk, message: String) {
    // logDebug, logInfo and logError differ only in the middle accessor (zzd, zzj, zzk) picked
    // before zza receives message.
    logger.zzay().zzd().zza(message)
}

inline fun reportException(error: Exception, reporter: gg) {
    reporter.a(hg(error))
}

inline fun putTwoLongs(prefix: String, editor: SharedPreferences.Editor, value: Long, name: String, text: Long) {
    // Both keys are decoded before writing. Nothing is saved until the caller calls apply() or
    // commit() on editor.
    editor.putLong(StringDecoder.decode(prefix), value)
    editor.putLong(StringDecoder.decode(name), text)
}

inline fun sendConcat(prefix: String?, middle: String?, sender: v, suffix: String) {
    // suffix goes first as its own argument, and the joined prefix + middle goes second.
    sender.b(suffix, prefix + middle)
}

inline fun lowerAndStore(text: String, locale: Locale, label: String, storage: EventBuilder, key: String) {
    // The result depends on the locale: "TITLE" with a Turkish locale becomes "tıtle", with a
    // dotless i.
    val lower: String = text.lowercase(locale)
    StringDecoder.decode(label)
    storage.putString(key, lower)
}

inline fun appendQuad(builder: StringBuilder, number1: Int, text1: String?, number2: Int, text2: String?) {
    // 1, "x", 2, "y" appends "1x2y" and returns nothing.
    builder.append(number1)
    builder.append(text1)
    builder.append(number2)
    builder.append(text2)
}

inline fun appendCharBetween(builder: StringBuilder, prefix: String?, value: Char, suffix: String?) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

inline fun appendLongBetween(builder: StringBuilder, prefix: String?, value: Long, suffix: String?) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

inline fun logAdapter(builder: StringBuilder, text: String?, bytes: ByteDanceMediationAdapter) {
    builder.append(text)
    // The adapter logs the builder's whole content, including any text that was there before this
    // call.
    bytes.log(builder.toString())
}

inline fun reportJsonException(error: JSONException, reporter: gg) {
    reporter.a(hg(error))
}

inline fun scaleDivide(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    // Multiplication comes before the truncating division: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 =
    // 11. A divisor of 0 throws ArithmeticException, and value * multiplier can wrap before the
    // division.
    return value * multiplier / divisor + offset
}

/**
 * "abc", 1, 2 returns 6.
 */
inline fun lengthSum(text: String, offset: Int, value: Int): Int = text.length + offset + value

inline fun concatInt(text: String?, number: Int): String = text + number

inline fun concatPair(first: String?, second: String?): String = first + second

inline fun appendPair(builder: StringBuilder, prefix: String?, suffix: String?): String {
    builder.append(prefix)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendTripleVoid(builder: StringBuilder, first: String?, second: String?, third: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

inline fun appendQuadVoid(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

inline fun newBuilderMixed(
    length: Int,
    prefix: String?,
    number: Int,
    separator: String?,
    suffix: Int
): StringBuilder = StringBuilder(length).append(prefix).append(number).append(separator)
    .append(suffix)

inline fun newBuilderLong(length: Int, prefix: String?, value: Long, suffix: String?): StringBuilder {
    // length only sets the capacity. "v=", 9L, "s" builds "v=9s".
    return StringBuilder(length).append(prefix).append(value).append(suffix)
}

inline fun newBuilderOf(initialLength: String?): StringBuilder {
    // The argument becomes the builder's first text, and the builder keeps its default capacity.
    return StringBuilder().append(initialLength)
}

inline fun newBuilderIntBetween(prefix: String?, middle: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(middle).append(suffix)
}

inline fun newBuilderMixedPair(
    initialLength: String?,
    number: Int,
    text: String?,
    value: Int,
    suffix: String?
): StringBuilder = StringBuilder().append(initialLength).append(number).append(text).append(value)
    .append(suffix)

inline fun newBuilderLongBetween(prefix: String?, middle: Long, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(middle).append(suffix)
}

inline fun newBuilderTriple(first: String?, second: String?, third: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

inline fun newSyncList(): List<Any> {
    // Each single call holds the list's lock, but iterating over the list needs an explicit
    // synchronized block on the returned list.
    val list: ArrayList<Any> = ArrayList()
    return Collections.synchronizedList(list)
}

inline fun logInfo(logger: zzgk, message: String) {
    logger.zzay().zzj().zza(message)
}

inline fun appendLongLog(builder: StringBuilder, message: Long, tag: String) {
    // The entire builder, with value appended last, is logged as one warning under tag.
    builder.append(message)
    Log.w(tag, builder.toString())
}

inline fun newBuilderPair(initialLength: String?, middle: String?): StringBuilder {
    return StringBuilder().append(initialLength).append(middle)
}

inline fun newSyncMap(): Map<Any, Any> {
    // As with newSyncList, single calls are locked, but iterating over keys, values or entries
    // needs a synchronized block on the returned map.
    val map: HashMap<Any, Any> = HashMap()
    return Collections.synchronizedMap(map)
}

inline fun logError(logger: zzgk, message: String) {
    logger.zzay().zzk().zza(message)
}

inline fun checkAll(left: String, middle: String, right: String) {
    StringDecoder.decode(left)
    StringDecoder.decode(middle)
    StringDecoder.decode(right)
}

inline fun appendChecked(builder: StringBuilder, prefix: String?, middle: String) {
    // prefix is appended unchanged, and only middle goes through StringDecoder.decode.
    builder.append(prefix)
    builder.append(StringDecoder.decode(middle))
}

/**
 * A relative path is resolved against the process's working directory.
 */
inline fun fileExists(text: String): Boolean = File(text).exists()

inline fun singletonMap(prefix: String, suffix: String): HashMap<String, String> {
    // The map is mutable and holds the one pair prefix to suffix.
    val map: HashMap<String, String> = HashMap()
    map.put(prefix, suffix)
    return map
}

// The coroutines stub is internal to its library, so the visibility check is suppressed.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
inline fun unsupportedFlow(): Nothing = kotlinx.coroutines.flow.noImpl()
