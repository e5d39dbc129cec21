package app.remoteconfig

import app.cache.async.AppContext
import app.StringDecoder
import app.core.EventBuilder
import app.clean.ui.SizeFormatter
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.remoteconfig.RemoteConfigValues as RemoteConfig

object RemoteConfigValues {
    val lazyDefaults = lazy { EmptyTextProvider.defaults }

    fun getLongValue(): Long = RemoteConfig.ConfigReader.getLong(StringDecoder.decode(""))
    fun getBooleanValue(): Boolean = RemoteConfig.ConfigReader.getBoolean(StringDecoder.decode(""))
    fun getLongA(): Long = RemoteConfig.ConfigReader.getLong(StringDecoder.decode(""))
    fun isBoolFlag(): Boolean = RemoteConfig.ConfigReader.getBoolean(StringDecoder.decode(""))
    fun getLongB(): Long = RemoteConfig.ConfigReader.getLong(StringDecoder.decode(""))
    fun isBoolFlagSecondary(): Boolean = RemoteConfig.ConfigReader.getBoolean(StringDecoder.decode(""))
    fun getLongC(): Long = RemoteConfig.ConfigReader.getLong(StringDecoder.decode(""))
    fun getLongD(): Long = RemoteConfig.ConfigReader.getLong(StringDecoder.decode(""))
    fun getFlagEnabled(): Boolean = RemoteConfig.ConfigReader.getLong(StringDecoder.decode("")) == 1L

    // The list getters strip two markers from the raw value, split it on a separator and convert each
    // token by element type; tokens that fail to convert are skipped.
    fun getIntListA(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListB(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListC(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListD(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListE(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListF(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListG(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListH(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListI(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListJ(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListK(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListL(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListM(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListN(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListO(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListP(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListQ(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListR(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListS(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListT(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getIntListU(): List<Int> = RemoteConfig.ConfigReader.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""),"").replace(StringDecoder.decode(""),"").let { raw -> mutableListOf<Int>().also { out -> if (raw.contains(StringDecoder.decode(""))) { val tokens = raw.split(StringDecoder.decode("")); when (Int::class) {
        String::class -> tokens.forEach { out.add(it as Int) }
        Int::class -> tokens.forEach { runCatching { out.add(it.toInt()) } }
        Boolean::class -> tokens.forEach { runCatching { out.add(it.toBoolean() as Int) } }
        Long::class -> tokens.forEach { runCatching { out.add(it.toLong() as Int) } }
        Double::class -> tokens.forEach { runCatching { out.add(it.toDouble() as Int) } }
        Float::class -> tokens.forEach { runCatching { out.add(it.toFloat() as Int) } }
        else -> {}
    } } } }
    fun getDoubleValue(): Double {
        val key = StringDecoder.decode("")
        StringDecoder.decode("")
        AppContext.ensureInitialized()
        return runCatching { FirebaseRemoteConfig.getInstance().getDouble(key) }.getOrDefault(0.0)
    }

    // The facade screens call (as RemoteConfig, RemoteConfig.ConfigReader, ConfigReader ...): values from
    // Firebase Remote Config (defaults set by RemoteConfigSetup), events to EventBuilder's listeners.
    @JvmField val ConfigReader = this
    @JvmField val instance = this
    @JvmField val reader = this
    @JvmField val tracker = this

    @JvmStatic fun getString(key: String): String = runCatching { FirebaseRemoteConfig.getInstance().getString(key) }.getOrDefault("")
    @JvmStatic fun getLong(key: String): Long = runCatching { FirebaseRemoteConfig.getInstance().getLong(key) }.getOrDefault(0L)
    @JvmStatic fun getBoolean(key: String): Boolean = runCatching { FirebaseRemoteConfig.getInstance().getBoolean(key) }.getOrDefault(false)
    fun isEnabled(key: String): Boolean = getBoolean(key)
    fun check(key: String): Boolean = getBoolean(key)
    fun read(key: String): String = getString(key)
    fun readString(key: String): String = getString(key)
    fun readLong(key: String): Long = getLong(key)
    fun getStringValue(key: String): String = getString(key)
    fun getIntValue(key: String): Int = getLong(key).toInt()

    @JvmStatic @JvmOverloads fun logEvent(name: String, block: EventBuilder.() -> Unit = {}) {
        EventBuilder(name).apply(block).send()
    }
    @JvmOverloads fun track(name: String, block: EventBuilder.() -> Unit = {}) = logEvent(name, block)
    @JvmOverloads fun sendEvent(name: String, block: EventBuilder.() -> Unit = {}) = logEvent(name, block)
    fun read(name: String, block: (EventBuilder.() -> Unit)?) = logEvent(name, block ?: {})
    fun load(name: String, block: (EventBuilder.() -> Unit)?) = logEvent(name, block ?: {})
    fun report(name: String) = logEvent(name)
    fun reportEvent(name: String) = logEvent(name)
    fun record(name: String) = logEvent(name)
    fun register(name: String, block: (EventBuilder) -> Unit = {}) = logEvent(name) { block(this) }
    fun writeConfig(name: String, block: (EventBuilder) -> Unit = {}) = logEvent(name) { block(this) }
    fun post(name: String, block: (EventBuilder) -> Unit = {}) = logEvent(name) { block(this) }
    fun post(action: () -> Unit) = AppContext.runOnMainThread(action)
    fun runTask(task: () -> Unit) = task()
    fun setValue(name: String, block: (EventBuilder) -> Unit = {}) = logEvent(name) { block(this) }
    fun formatSize(bytes: Long): String = SizeFormatter.formatSize(bytes).let { it.first + it.second }

    // The list getters under the names their callers use (keys are hidden, so each reads as its letter does).
    fun getPrimaryFirstIntervals(): List<Int> = getIntListA()
    fun remoteConfigGetIntListB(): List<Int> = getIntListB()
    fun getPrimarySecondIntervals(): List<Int> = getIntListC()
    fun remoteConfigGetIntListD(): List<Int> = getIntListD()
    fun getPrimaryThirdIntervals(): List<Int> = getIntListE()
    fun getPrimaryFourthIntervals(): List<Int> = getIntListF()
    fun getFallbackFirstIntervals(): List<Int> = getIntListG()
    fun getFallbackFirstLimits(): List<Int> = getIntListH()
    fun getFallbackSecondIntervals(): List<Int> = getIntListI()
    fun getFallbackSecondLimits(): List<Int> = getIntListJ()
    fun getFallbackThirdIntervals(): List<Int> = getIntListK()
    fun getFallbackThirdLimits(): List<Int> = getIntListL()
    fun getAppBoundFirstIntervals(): List<Int> = getIntListM()
    fun getAppBoundFirstLimits(): List<Int> = getIntListN()
    fun getAppBoundSecondIntervals(): List<Int> = getIntListO()
    fun getAppBoundSecondLimits(): List<Int> = getIntListP()
    fun getAppBoundThirdIntervals(): List<Int> = getIntListQ()
    fun getAppBoundThirdLimits(): List<Int> = getIntListR()
    fun getCachedIntValues(): List<Int> = getIntListS()
    fun getIntValues(): List<Int> = getIntListT()
    fun getNumberList(): List<Int> = getIntListU()

    fun isScanFlowEnabled(): Boolean = getBoolean(StringDecoder.decode(""))
    val showCpuScan: Boolean get() = getBoolean(StringDecoder.decode(""))
    fun isFeatureEnabled(): Boolean = getBoolean(StringDecoder.decode(""))
    @JvmOverloads fun fetch(name: String, block: EventBuilder.() -> Unit = {}) = logEvent(name, block)

    // Dialogs shown and closed without failing when their window is already gone.
    @JvmStatic fun dismiss(dialog: Dialog) { if (dialog.isShowing) runCatching { dialog.dismiss() } }
    fun safeDismiss(dialog: Dialog) = dismiss(dialog)
    fun dismissSafely(dialog: Dialog) = dismiss(dialog)
    fun showSafely(dialog: Dialog) { runCatching { dialog.show() } }
    fun showDialog(dialog: Dialog) = showSafely(dialog)

    fun scopeOf(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
    fun lifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
    fun coroutineScopeOf(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    // The result page's calls: a flag read by its feature, a finished feature, the result page of a feature.
    fun isEnabled(id: app.permanent.notification.EventIds): Boolean = getBoolean(id.name)
    fun report(notification: app.permanent.notification.PermanentNotification, id: app.permanent.notification.EventIds) {
        app.delayedtasks.PrefsHelper.prefs.edit().putLong(id.name, System.currentTimeMillis()).apply()
        notification.startService(app.permanent.notification.NotificationReason.REFRESH)
    }
    fun openCleaner(activity: android.app.Activity) = com.quaviro.cleaner.modules.junkclean.JunkCleanActivity.start(activity)
    fun showPlainRowResult(activity: android.app.Activity, fromSearch: Boolean, microScan: Boolean) =
        showResult(activity, app.list.BoostMode.CLEAN, false, false)
    fun showSingleRowResult(activity: android.app.Activity, fromSearch: Boolean, microScan: Boolean) =
        showPlainRowResult(activity, fromSearch, microScan)
    fun showTwoRowResult(activity: android.app.Activity, fromSearch: Boolean, microScan: Boolean) =
        showPlainRowResult(activity, fromSearch, microScan)
    fun open(activity: android.app.Activity, expanded: Boolean, fromNotification: Boolean, fromWidget: Boolean) =
        showResult(activity, app.list.BoostMode.DEVICE, fromNotification, fromWidget)
    fun launchScreen(activity: android.app.Activity, flag: Boolean, extraFlag: Boolean) =
        showResult(activity, app.list.BoostMode.DEVICE, false, false)
    /** The result page of [mode], titled as the feature's screen. */
    fun showResult(activity: android.app.Activity, mode: app.list.BoostMode, fromNotification: Boolean, fromWidget: Boolean) =
        com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity.start(activity, mode, activity.title?.toString() ?: "", 0,
            fromNotification, fromWidget)

    /** A loading dialog over a list that fills in pages. */
    fun showLoading(dialog: android.app.Dialog) = e_.h_.a_.i_.a_.l__2.a_.b_(dialog)
    fun hideLoading(dialog: android.app.Dialog) = e_.h_.a_.i_.a_.l__2.a_.a_(dialog)
}
