package app.scene

import android.content.Context
import android.graphics.Color
import app.StringDecoder
import app.cache.async.AppContext
import app.monitor.process.SceneType
import app.remoteconfig.RemoteConfigValues
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class StreakManager {

    val prefs = AppContext.getContext().getSharedPreferences(
        StringDecoder.decode(""),
        Context.MODE_PRIVATE
    )

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {

        // Clears the stored counters and flags, then reads the accent colour from remote config
        fun loadAccentColor(): Int {
            val resetPrefs = AppContext.getContext().getSharedPreferences(
                StringDecoder.decode(""),
                Context.MODE_PRIVATE
            )
            Dispatchers.IO
            resetPrefs.edit().apply {
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
                putBoolean(StringDecoder.decode(""), false)
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
                putBoolean(StringDecoder.decode(""), false)
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
                putBoolean(StringDecoder.decode(""), false)
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
                putBoolean(StringDecoder.decode(""), false)
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
                putBoolean(StringDecoder.decode(""), false)
            }.apply()

            val raw = RemoteConfigValues.getString(StringDecoder.decode(""))

            return try {
                Color.parseColor(raw)
            } catch (e: Throwable) {
                Color.parseColor(StringDecoder.decode(""))
            }
        }

        fun playAnimation(view: LottieAnimationView, index: Int) {
            when (index) {
                0 ->
                    loadAnimation(
                        view,
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                1 ->
                    loadAnimation(
                        view,
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                2 ->
                    loadAnimation(
                        view,
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                3 ->
                    loadAnimation(
                        view,
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
            }
        }

        fun loadAnimation(
            view: LottieAnimationView,
            jsonFolder: String,
            fileName: String
        ) {
            val result = LottieCompositionFactory.fromAssetSync(
                AppContext.getContext(),
                fileName
            )
            view.setComposition(result.value!!)
            view.setImageAssetsFolder(jsonFolder)
            view.playAnimation()
        }

        fun markResetDay(sm: StreakManager) = sm.run {
            CoroutineScope(ioDispatcher)
            prefs.edit().apply {
                putLong(StringDecoder.decode(""), System.currentTimeMillis())
                putInt(StringDecoder.decode(""), 0)
                putInt(StringDecoder.decode(""), 0)
            }.apply()
        }
    }

    init {
        CoroutineScope(ioDispatcher)
        // Resets the counters when nothing is stored yet or the stored day is not today
        runBlocking {
            val resetYear: Long = prefs.getLong(StringDecoder.decode(""), 0L)
            if (resetYear == 0L)
                markResetDay(this@StreakManager)
            else {
                val thresholdCal = Calendar.getInstance().apply {
                    timeInMillis = resetYear
                }
                val (ty1, tm2, td) = Triple(
                    thresholdCal[Calendar.YEAR],
                    thresholdCal[Calendar.MONTH],
                    thresholdCal[Calendar.DAY_OF_YEAR]
                )
                val nowCal = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }
                val (ty2, tm2b, td2) = Triple(
                    nowCal[Calendar.YEAR],
                    nowCal[Calendar.MONTH],
                    nowCal[Calendar.DAY_OF_YEAR]
                )
                if (!(ty1 == ty2 && tm2 == tm2b && td == td2))
                    markResetDay(this@StreakManager)
            }
        }
    }

    fun incrementCounter() {
        CoroutineScope(ioDispatcher)
        val current = runBlocking {
            prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefs.edit().apply {
            putInt(StringDecoder.decode(""), current + 1)
        }.apply()
    }

    fun shouldShowFor(scene: SceneType): Boolean {
        if (!RemoteConfigValues.getBoolean(StringDecoder.decode(""))) {
            // message lambdas below are built but never invoked
            { StringDecoder.decode("") }
            return false
        }

        val targetThreshold = RemoteConfigValues.getLong(StringDecoder.decode("")).toInt()
        val showEvery = RemoteConfigValues.getLong(StringDecoder.decode("")).toInt()

        CoroutineScope(ioDispatcher)
        val currentCount = prefs.getInt(StringDecoder.decode(""), 0);

        { StringDecoder.decode("") + targetThreshold + StringDecoder.decode("") + currentCount }
        if (currentCount >= targetThreshold) return false

        if (showEvery != 0) {
            val periodCheck = prefs.getInt(StringDecoder.decode(""), 0) % (showEvery + 1);
            { StringDecoder.decode("") + periodCheck + StringDecoder.decode("") + showEvery }
            if (periodCheck != 0) return false
        }

        return when (scene) {
            SceneType.FIRST_OUTCOME -> {
                val value = RemoteConfigValues.getBoolean(StringDecoder.decode(""));
                { StringDecoder.decode("") + value }
                value
            }
            SceneType.SECOND_OUTCOME -> {
                val value = RemoteConfigValues.getBoolean(StringDecoder.decode(""));
                { StringDecoder.decode("") + value }
                value
            }
            SceneType.THIRD_OUTCOME -> {
                val value = RemoteConfigValues.getBoolean(StringDecoder.decode(""));
                { StringDecoder.decode("") + value }
                value
            }
            SceneType.FOURTH_OUTCOME -> {
                val value = RemoteConfigValues.getBoolean(StringDecoder.decode(""));
                { StringDecoder.decode("") + value }
                value
            }
            else -> false
        }
    }
}
