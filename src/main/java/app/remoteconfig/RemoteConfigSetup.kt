@file:JvmName("RemoteConfigSetup")

package app.remoteconfig

import ads.loader.core.AdLoaderState
import ads.loader.AdUtils
import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.settings.defaults.AnalyticsDefaults
import app.settings.defaults.DefaultSettingsActiveTrue
import app.settings.defaults.DefaultSettingsCounter
import app.settings.defaults.DefaultSettingsDisabledKey
import app.settings.defaults.DefaultSettingsEnabledFalse
import app.settings.defaults.DefaultSettingsEnabledTrue
import app.settings.defaults.DefaultSettingsFlags
import app.settings.defaults.DefaultSettingsHundred
import app.settings.defaults.DefaultSettingsLimit
import app.settings.defaults.DefaultSettingsMarker
import app.settings.defaults.DefaultSettingsMixed
import app.settings.defaults.DefaultSettingsNested
import app.settings.defaults.DefaultSettingsNumeric
import app.settings.defaults.DefaultSettingsOptionFlags
import app.settings.defaults.DefaultSettingsPairedFlags
import app.settings.defaults.DefaultSettingsResetFlags
import app.settings.defaults.DefaultSettingsToggles
import app.settings.defaults.DefaultSettingsZero
import app.settings.defaults.FeatureFlagDefaults
import app.settings.defaults.NetworkDefaults
import app.settings.defaults.ReportDefaults
import app.settings.defaults.RetryDefaults
import app.settings.defaults.RetryDefaults2
import app.settings.defaults.ScaleDefaults
import app.settings.defaults.SessionDefaults
import app.settings.defaults.SyncDefaults
import app.settings.defaults.TimeoutDefaults
import app.settings.defaults.ToggleDefaults
import app.date.style.CardMode
import app.date.style.CompactDate
import app.date.style.CompactMode
import app.date.style.DayOfWeek
import app.date.style.DisplayMode
import app.date.style.DockMode
import app.date.style.EraName
import app.date.style.ExpandedMode
import app.date.style.FlowMode
import app.date.style.FullDate
import app.date.style.GridMode
import app.date.style.IsoDate
import app.date.style.ListMode
import app.date.style.LongDate
import app.date.style.MapMode
import app.date.style.MediumDate
import app.date.style.MonthName
import app.date.style.OutlineMode
import app.date.style.RelativeDate
import app.date.style.ShortDate
import app.date.style.SplitMode
import app.date.style.StackMode
import app.date.style.TableMode
import app.date.style.TileMode
import app.date.style.TimeLong
import app.date.style.TimeOnly
import app.date.style.TimeShort
import app.date.style.TimelineMode
import app.date.style.TreeMode
import app.date.style.WrapMode
import app.date.style.YearOnly
import app.date.style.ZoneName
import app.analytics.FirebaseEventLogger
import app.StringDecoder
import app.core.EventBuilder
import app.cache.async.AppContext
import app.cache.async.Throttler
import app.cache.async.ThrottlerRegistry
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// Chosen from the application's package name; an unknown package is an error.
val environment: Environment by lazy {
    when {
        AppContext.appContext().packageName.contains(StringDecoder.decode("")) ->
            Environment.PRIMARY

        AppContext.appContext().packageName.contains(StringDecoder.decode("")) ->
            Environment.SECONDARY

        else ->
            error(StringDecoder.decode("") + AppContext.appContext().packageName)
    }
}

fun buildDefaults(): Map<String, Any> {

    val d = HashMap<String, Any>(128, 999.0f)

    d.putAll(NetworkDefaults().build())
    d.putAll(DefaultSettingsFlags().build())
    d.putAll(DefaultSettingsNested().build())
    d.putAll(DefaultSettingsActiveTrue().build())
    d.putAll(DefaultSettingsMarker().build())
    d.putAll(ReportDefaults().build())
    d.putAll(DefaultSettingsEnabledTrue().build())
    d.putAll(DefaultSettingsToggles().build())
    d.putAll(DefaultSettingsEnabledFalse().build())
    d.putAll(DefaultSettingsZero().build())
    d.putAll(DefaultSettingsLimit().build())
    d.putAll(DefaultSettingsHundred().build())
    d.putAll(RetryDefaults2().build())
    d.putAll(ToggleDefaults().build())
    d.putAll(DefaultSettingsDisabledKey().build())
    d.putAll(DefaultSettingsCounter().build())
    d.putAll(DefaultSettingsResetFlags().build())
    d.putAll(SyncDefaults().build())
    d.putAll(DefaultSettingsPairedFlags().build())
    d.putAll(DefaultSettingsNumeric().build())
    d.putAll(DefaultSettingsMixed().build())
    d.putAll(SessionDefaults().build())
    d.putAll(ScaleDefaults().build())
    d.putAll(AnalyticsDefaults().build())
    d.putAll(FeatureFlagDefaults().build())
    d.putAll(RetryDefaults().build())
    d.putAll(DefaultSettingsOptionFlags().build())

    d.putAll(TimeoutDefaults().build())

    d.putAll(
        AdUtils
            .buildDefaultParams(
                true,
                "",
                15000L,
                500L
            )
    )

    val paramValue = StringDecoder.decode("")

    d.putAll(
        AdUtils
            .buildParams(
                StringDecoder.decode(""),
                true,
                paramValue,
                15000L,
                500L
            )
    )

    val loaderState = AdLoaderState.instance
    loaderState.lastKey = StringDecoder.decode("")

    val loaderParams = HashMap<String, Any>()

    loaderParams[StringDecoder.decode("")] = loaderState.baseKey

    if (loaderState.extraKey.isNullOrEmpty().not())
        loaderParams[StringDecoder.decode("")] = loaderState.extraKey.orEmpty()

    if (loaderState.lastKey.isNullOrEmpty().not())
        loaderParams[StringDecoder.decode("")] = loaderState.lastKey.orEmpty()

    if (loaderState.enabled)
        loaderParams[StringDecoder.decode("")] = StringDecoder.decode("")

    if (loaderState.scale != 0.0)
        loaderParams[StringDecoder.decode("")] = loaderState.scale

    d.putAll(loaderParams)

    d.putAll(
        AdUtils
            .buildParams(
                StringDecoder.decode(""),
                true,
                "",
                15000L,
                500L
            )
    )

    val counters = HashMap<String, Any>()

    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1
    counters[StringDecoder.decode("")] = 1

    d.putAll(counters)

    val firstFormat = HashMap<String, Any>()

    firstFormat[StringDecoder.decode("")] =
        String.format(
            StringDecoder.decode(""),
            true,
            100,
            10,
            0
        )

    d.putAll(firstFormat)

    val secondFormat = HashMap<String, Any>()

    secondFormat[StringDecoder.decode("")] =
        String.format(
            StringDecoder.decode(""),
            true,
            100,
            10,
            0
        )

    d.putAll(secondFormat)

    val fullDateKey = FullDate.INSTANCE.label

    val modeFormat = HashMap<String, Any>()

    modeFormat[StringDecoder.decode("")] =
        String.format(
            StringDecoder.decode(""),
            1,
            fullDateKey,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

    modeFormat[StringDecoder.decode("")] = StringDecoder.decode("")

    d.putAll(modeFormat)

    when (environment) {

        Environment.SECONDARY -> {

            putFlagsOne(d, FullDate.INSTANCE)
            putFlagsOne(d, LongDate.INSTANCE)
            putFlagsOne(d, MediumDate.INSTANCE)
            putFlagsOne(d, ShortDate.INSTANCE)

            putFlagsOne(d, GridMode.INSTANCE)
            putFlagsOne(d, WrapMode.INSTANCE)
            putFlagsOne(d, FlowMode.INSTANCE)
            putFlagsOne(d, TileMode.INSTANCE)

            putFlagsOne(d, TableMode.INSTANCE)
            putFlagsOne(d, CardMode.INSTANCE)
            putFlagsOne(d, DockMode.INSTANCE)
            putFlagsOne(d, SplitMode.INSTANCE)

            putFlagsOne(d, TreeMode.INSTANCE)
            putFlagsOne(d, StackMode.INSTANCE)
            putFlagsOne(d, TimelineMode.INSTANCE)
            putFlagsOne(d, OutlineMode.INSTANCE)

            putFlagsTwo(d, CompactMode.INSTANCE)
            putFlagsTwo(d, TimeLong.INSTANCE)
            putFlagsTwo(d, TimeShort.INSTANCE)
            putFlagsTwo(d, ZoneName.INSTANCE)

            putFlagsTwo(d, ExpandedMode.INSTANCE)
            putFlagsTwo(d, IsoDate.INSTANCE)
            putFlagsTwo(d, MonthName.INSTANCE)
            putFlagsTwo(d, YearOnly.INSTANCE)

            putFlagsTwo(d, DayOfWeek.INSTANCE)
            putFlagsTwo(d, RelativeDate.INSTANCE)
            putFlagsTwo(d, TimeOnly.INSTANCE)
            putFlagsTwo(d, EraName.INSTANCE)

            putFlagsThree(d, MapMode.INSTANCE)
            putFlagsThree(d, CompactDate.INSTANCE)

        }

        Environment.PRIMARY -> {

            putFlagsOne(d, ListMode.INSTANCE)
        }
    }

    return d
}

fun setupAndFetch(onComplete: () -> Unit) {
    setupFirebase(onComplete)

    setupErrorListeners()
}

private fun setupFirebase(onComplete: () -> Unit) {
    val settings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(15.toLong() * 60)
            .build()

    runCatching {
        FirebaseRemoteConfig
            .getInstance().let { rc ->

                rc.setConfigSettingsAsync(settings)
            }
    }
        .onFailure { e ->

            ConfigReader
                .logEvent(
                    StringDecoder.decode(""),
                    ErrorReporter(e)
                )

            // Retry once after initializing the default Firebase app.
            runCatching {

                FirebaseApp
                    .initializeApp(
                        AppContext
                            .appContext()
                    )

                FirebaseRemoteConfig
                    .getInstance().let { rc ->

                        rc.setConfigSettingsAsync(
                            settings
                        )
                    }
            }.onFailure { err ->

                ConfigReader
                    .logEvent(
                        StringDecoder.decode(""),
                        ErrorMessageAction(err)
                    )
            }.onSuccess {

                fetchAndActivate(onComplete)
            }

        }
        .onSuccess {

            fetchAndActivate(onComplete)
        }
}

fun fetchAndActivate(onComplete: () -> Unit) {
    try {

        FirebaseRemoteConfig
            .getInstance().setDefaultsAsync(
                buildDefaults()
            )

        val interval = 30 * 60 * 1000L

        val throttler =
            Throttler(
                interval,
                {

                    FirebaseRemoteConfig
                        .getInstance()
                        .fetchAndActivate()
                        .addOnCompleteListener { task ->

                            AppContext.isDebug()

                            if (task.isSuccessful) {

                                ConfigReader
                                    .logEvent(
                                        StringDecoder.decode("")
                                    ) { debugLog() }
                            }

                            onComplete()
                        }
                }
            )

        AppContext.launch {
            throttler.runThrottled()
        }

        ThrottlerRegistry
            .register(
                throttler
            )

    } catch (e: Throwable) {

        ConfigReader.logEvent(
            StringDecoder.decode("")
        )
    }
}

private fun setupErrorListeners() {
    EventBuilder.listeners.add(
        FirebaseEventLogger()
    )
}

private fun EventBuilder.debugLog() {

    val key = StringDecoder.decode("")

    val logValue =
        runCatching {

            ConfigReader
                .getBoolean(
                    StringDecoder
                        .decode("")
                )

        }.getOrElse { false }

    putString(
        key,
        logValue.toString()
    )
}

fun putFlagsOne(
    values: Map<String, Any>?,
    mode: DisplayMode
) {
    val key = mode.label

    AdUtils.putFlag(
        values,
        key,
        true
    )

    AppContext.isDebug()

    values.putEntry(
        key,
        mode.getTitle(false)
    )

    values.putEntry(
        key,
        mode.getSummary(false)
    )

    values.putEntry(
        key,
        mode.getDetail(false)
    )
}

fun putFlagsTwo(
    values: Map<String, Any>?,
    mode: DisplayMode
) {
    val key = mode.label

    AdUtils.putFlag(
        values,
        key,
        true
    )

    AppContext.isDebug()

    values.putEntry(
        key,
        mode.getTitle(false)
    )

    values.putEntry(
        key,
        mode.getSummary(false)
    )

    values.putEntry(
        key,
        mode.getDetail(false)
    )
}

fun putFlagsThree(
    values: Map<String, Any>?,
    mode: DisplayMode
) {
    val key = mode.label

    AdUtils.putFlag(
        values,
        key,
        true
    )

    AppContext.isDebug()

    values.putEntry(
        key,
        mode.getTitle(false)
    )

    values.putEntry(
        key,
        mode.getSummary(false)
    )

    values.putEntry(
        key,
        mode.getDetail(false)
    )
}

private fun Map<String, Any>?.putEntry(
    key: String,
    value: String?
) {
    if (this != null)
        (this as MutableMap<String, Any>).put(
            key + StringDecoder.decode(""),
            StringDecoder.decode("") + value
        )
}
