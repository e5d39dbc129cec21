package app.scene

import app.cache.async.AppContext
import app.StringDecoder
import app.scene.ViewTargetListener as TaskPolicy
import app.scene.DayCheckSuspend as DayChangeCheckTask
import app.scene.IntPrefLabelLambda as HardLimitReachedTask
import app.scene.IntPrefSuffixLambda as LimitReachedTask
import app.scene.LongLabelLambda as CooldownActiveTask
import app.scene.StringLabelLambda as RetryCooldownActiveTask
import app.scene.LongLabelLambda as SelectedCacheTaskText
import app.scene.ItemNameLabelLambda as GrantedGrantedText
import app.scene.NamedKeyLambda as ForwardedForwardedText
import app.common.Tracker
import app.core.PackageScanner
import app.monitor.process.SceneType
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.remoteconfig.RemoteConfigValues
import app.text.helpers.StringHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CacheTaskSource : TaskPolicy {
    @JvmField
    val prefs = AppContext.getContext().getSharedPreferences(StringDecoder.a_(""), 0)

    @JvmField
    val tasks = mutableListOf(
        SceneType.PRIMARY_FIRST, SceneType.PRIMARY_SECOND, SceneType.PRIMARY_THIRD, SceneType.PRIMARY_FOURTH
    )

    @JvmField
    val ioDispatcher = Dispatchers.IO


    override fun attach(scene: SceneType) {
        when (scene) {
            SceneType.PRIMARY_FIRST -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_SECOND -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_THIRD -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_FOURTH -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_FIRST -> {
                scheduleTask(StringDecoder.a_(""))
            }


            SceneType.APP_BOUND_FIRST -> {
                scheduleTask(StringDecoder.a_(""))

            }

            SceneType.APP_BOUND_SECOND -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.APP_BOUND_THIRD -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_SECOND -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_THIRD -> {
                scheduleTask(StringDecoder.a_(""))
            }

            SceneType.UNCHECKED -> {
                scheduleTask(StringDecoder.a_(""))
            }

            else -> {}
        }
    }

    fun scheduleTask(task: String) {
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            val editor = prefs.edit()
            editor.putInt(task, prefs.getInt(task, 0) + 1)
            editor.putLong(task + StringDecoder.a_(""), System.currentTimeMillis())
            editor.putInt(StringDecoder.a_(""), 0)
            editor.commit()
        }
    }

    fun scheduleRetry(task: String) {
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            val editor = prefs.edit()
            val retryKey = StringDecoder.a_("")
            editor.putInt(retryKey, prefs.getInt(retryKey, 0) + 1)
            editor.putLong(task + StringDecoder.a_(""), System.currentTimeMillis())
            editor.commit()
        }
    }

    // Both waiting times are given in minutes.
    fun checkLimits(
        task: String,
        countKey: String,
        lastTimeKey: String,
        retryKey: String,
        maxCount: Int,
        maxRetries: Int,
        intervalMinutes: Int,
        retryMinutes: Int
    ): Boolean {
        val scope = CoroutineScope(ioDispatcher)
        if (prefs.getInt(task, 0) >= maxCount) {
            HardLimitReachedTask(task)
            AppContext.onCheckRejected()
            return false
        }
        if (prefs.getInt(countKey, 0) >= maxRetries) {
            LimitReachedTask(countKey)
            AppContext.onCheckRejected()
            return false
        }
        val lastTime = prefs.getLong(lastTimeKey, 0)
        if (lastTime != 0L && System.currentTimeMillis() < lastTime + intervalMinutes * 60 * 1000L) {
            CooldownActiveTask(lastTime + intervalMinutes * 60 * 1000L)
            AppContext.onCheckRejected()
            return false
        }
        val lastRetry = prefs.getLong(retryKey, 0)
        if (lastRetry != 0L && System.currentTimeMillis() < lastRetry + retryMinutes * 60 * 1000L) {
            RetryCooldownActiveTask(task)
            AppContext.onCheckRejected()
            return false
        }
        return true
    }

    fun isAllowed(scene: SceneType): Boolean {
        when (scene) {
            // The primary scenes read their count limits from remote config
            // and their time windows from the local config lists.
            SceneType.PRIMARY_FIRST -> {


                val cfgList = RemoteConfigValues.getPrimaryFirstIntervals()
                val limits = StringHelper.parseList<Int>(RemoteConfig.ConfigReader.getString(StringDecoder.a_("")))
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    limits[0],
                    limits[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )


            }

            SceneType.PRIMARY_SECOND -> {

                val cfgList = RemoteConfigValues.getPrimarySecondIntervals()
                val limits = StringHelper.parseList<Int>(RemoteConfig.ConfigReader.getString(StringDecoder.a_("")))
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    limits[0],
                    limits[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )


            }

            SceneType.PRIMARY_THIRD -> {

                val cfgList = RemoteConfigValues.getPrimaryThirdIntervals()
                val limits = StringHelper.parseList<Int>(RemoteConfig.ConfigReader.getString(StringDecoder.a_("")))
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    limits[0],
                    limits[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )


            }

            SceneType.PRIMARY_FOURTH -> {


                val cfgList = RemoteConfigValues.getPrimaryFourthIntervals()
                val limits = StringHelper.parseList<Int>(RemoteConfig.ConfigReader.getString(StringDecoder.a_("")))
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    limits[0],
                    limits[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )


            }

            SceneType.FALLBACK_FIRST -> {
                val cfgList = RemoteConfigValues.getFallbackFirstIntervals()
                val cfgList2 = RemoteConfigValues.getFallbackFirstLimits()

                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }


            SceneType.APP_BOUND_FIRST -> {
                if (!PackageScanner.isPackageInstalled(StringDecoder.a_(""))) {
                    return false
                }

                val cfgList = RemoteConfigValues.getAppBoundFirstIntervals()
                val cfgList2 = RemoteConfigValues.getAppBoundFirstLimits()

                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }

            SceneType.APP_BOUND_SECOND -> {
                if (!PackageScanner.isPackageInstalled(StringDecoder.a_(""))) {
                    return false
                }

                val cfgList = RemoteConfigValues.getAppBoundSecondIntervals()
                val cfgList2 = RemoteConfigValues.getAppBoundSecondLimits()
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }

            SceneType.APP_BOUND_THIRD -> {
                if (!PackageScanner.isPackageInstalled(StringDecoder.a_(""))) {
                    return false
                }

                val cfgList = RemoteConfigValues.getAppBoundThirdIntervals()
                val cfgList2 = RemoteConfigValues.getAppBoundThirdLimits()
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }


            SceneType.FALLBACK_SECOND -> {
                val cfgList = RemoteConfigValues.getFallbackSecondIntervals()
                val cfgList2 = RemoteConfigValues.getFallbackSecondLimits()
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }


            SceneType.FALLBACK_THIRD -> {
                val cfgList = RemoteConfigValues.getFallbackThirdIntervals()
                val cfgList2 = RemoteConfigValues.getFallbackThirdLimits()
                return checkLimits(
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    StringDecoder.a_(""),
                    cfgList2[0],
                    cfgList2[1],
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[1]).toInt(),
                    (Tracker.PrefsAccess.getTimeMultiplier() * cfgList[0]).toInt()
                )
            }

            else -> return false
        }
    }

    override fun setTarget(scene: SceneType) {
        runBlocking {
            DayChangeCheckTask().run()
        }
        when (scene) {
            SceneType.PRIMARY_FIRST -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_SECOND -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_THIRD -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.PRIMARY_FOURTH -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_FIRST -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.APP_BOUND_FIRST -> {

                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.APP_BOUND_SECOND -> {
                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.APP_BOUND_THIRD -> {
                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_SECOND -> {
                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.FALLBACK_THIRD -> {
                scheduleRetry(StringDecoder.a_(""))
            }

            SceneType.UNCHECKED -> {
                scheduleRetry(StringDecoder.a_(""))
            }

            else -> {}
        }
    }

    override fun getTarget(): SceneType? {
        var currentTask: SceneType? = null
        runBlocking {
            DayChangeCheckTask().run()
        }
        if (RemoteConfig.ConfigReader.getBoolean(StringDecoder.a_(""))) {
            // Try one random primary scene first, then pick among the allowed fallback scenes.
            val randomTask = Math.random() * tasks.size
            SelectedCacheTaskText(randomTask.toLong())
            val task = tasks.get(randomTask.toInt())
            if (isAllowed(task)) {
                GrantedGrantedText(task)
                return task
            } else {
                val tasks2 =
                    mutableListOf(
                        SceneType.FALLBACK_FIRST, SceneType.APP_BOUND_FIRST, SceneType.APP_BOUND_THIRD, SceneType.APP_BOUND_SECOND,
                        SceneType.FALLBACK_SECOND, SceneType.FALLBACK_THIRD
                    )
                val filteredTasks2 = mutableListOf<SceneType>()
                for (task in tasks2) {
                    if (isAllowed(task)) {
                        filteredTasks2.add(task)
                    }
                }
                if (filteredTasks2.isNotEmpty()) {
                    val randomTask =
                        Math.random() * filteredTasks2.size
                    currentTask = filteredTasks2.get(randomTask.toInt())
                    ForwardedForwardedText(currentTask)
                    return currentTask
                }
            }
        } else {
            val filteredTasks = mutableListOf<SceneType>()
            for (task in tasks) {
                if (isAllowed(task)) {
                    filteredTasks.add(task)
                }
            }

            if (filteredTasks.isNotEmpty()) {
                val randomTask =
                    Math.random() * filteredTasks.size
                currentTask = filteredTasks.get(randomTask.toInt())
            }
        }



        return currentTask
    }

    override fun awaitIdle() {
    }

    override fun bind(scene: SceneType) {
    }

    fun resetCounters() {
        val editor = prefs.edit()

        editor.putLong(StringDecoder.a_(""), System.currentTimeMillis())
        editor.putInt(StringDecoder.a_(""), 0)

        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)


        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)
        editor.putInt(StringDecoder.a_(""), 0)


        editor.putLong(StringDecoder.a_(""), 0)

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )

        editor.putLong(
            StringDecoder.a_(""), 0
        )



        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putInt(
            StringDecoder.a_(
                ""
            ), 0
        )

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )

        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )


        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )




        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )


        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )


        editor.putLong(StringDecoder.a_(""), 0)
        editor.putLong(
            StringDecoder.a_("" +
                    ""), 0
        )


        editor.putLong(
            StringDecoder.a_(
                ""
            ), 0
        )
        editor.putLong(
            StringDecoder.a_(
                ""
            ), 0
        )

        editor.apply()
    }
}
