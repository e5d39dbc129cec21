package app.scene

import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import app.StringDecoder.sceneKey
import app.cache.async.AppContext
import app.cache.async.SceneCounter
import app.cache.async.getFreeMemoryRatio
import app.monitor.process.SceneType
import app.process.filter.AppScanner
import app.text.helpers.StringHelper
import com.quaviro.cleaner.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SceneSettings {

    @JvmField
    val prefs = AppContext.getContext().getSharedPreferences(sceneKey(""), MODE_PRIVATE)

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // Resets the counters and flags of every scene on creation.
    init {
        prefs.edit {
            putInt(sceneKey(""), 0)
            putInt(sceneKey(""), 0)
            putBoolean(sceneKey(""), false)

            putInt(sceneKey(""), 0)
            putInt(sceneKey(""), 0)
            putBoolean(sceneKey(""), false)

            putInt(sceneKey(""), 0)
            putInt(sceneKey(""), 0)
            putBoolean(sceneKey(""), false)

            putInt(sceneKey(""), 0)
            putInt(sceneKey(""), 0)
            putBoolean(sceneKey(""), false)

            putInt(sceneKey(""), 0)
            putInt(sceneKey(""), 0)
            putBoolean(sceneKey(""), false)
        }
    }

    fun getSceneText(
        sceneType: SceneType,
        defaultText: String = ""
    ): String {
        return when (sceneType) {
            SceneType.CLEAN -> {
                val autoClean = CoroutineScope(ioDispatcher).run {
                    runBlocking {
                        prefs.getBoolean(
                            sceneKey(""),
                            false
                        )
                    }
                }

                if (autoClean) {
                    val cleanType = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }
                    if (cleanType == 0) {
                        AppContext.getContext().getString(
                            R.string.new_scene_clean_content_weight,
                            (getFreeMemoryRatio() * 100).toInt().toString()
                        )
                    } else {
                        ""
                    }
                } else {
                    val notifyMode = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }

                    when (notifyMode) {
                        0 -> {
                            StringHelper.getResourceString(R.string.new_scene_clean_content_1, "")
                        }

                        1 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_clean_content_2,
                                SceneCounter.getCount().toString()
                            )
                        }

                        else -> {
                            ""
                        }
                    }

                }
            }

            SceneType.BOOST -> {
                val autoKill = CoroutineScope(ioDispatcher)
                    .run { runBlocking { prefs.getBoolean(sceneKey(""), false) } }

                if (autoKill) {
                    val threshold = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }

                    when (threshold) {
                        0 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_boost_content_weight_1,
                                SceneCounter.getCount().toString()
                            )
                        }

                        1 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_boost_content_weight_2,
                                AppScanner.collectAppEntries(AppContext.getContext()).size.toString()
                            )

                        }
                        else -> {
                            ""
                        }
                    }
                } else {

                    val notifyType = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }

                    when (notifyType) {
                        1 -> {
                            StringHelper.getResourceString(R.string.new_scene_boost_content_2, "")
                        }

                        0 -> {
                            StringHelper.getResourceString(R.string.new_scene_boost_content_1, "")
                        }

                        else -> {
                            ""
                        }
                    }
                }
            }

            SceneType.BATTERY -> {
                val autoSave = CoroutineScope(ioDispatcher).run {
                    runBlocking {
                        prefs.getBoolean(sceneKey(""), false)
                    }
                }

                if (autoSave) {
                    val profile = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }

                    when (profile) {
                        0 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_battery_content_weight_1,
                                SceneCounter.getCount().toString()
                            )
                        }

                        1 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_battery_content_weight_2,
                                SceneCounter.getCount().toString()
                            )
                        }

                        2 -> {
                            AppContext.getContext().getString(
                                R.string.new_scene_battery_content_weight_3,
                                SceneCounter.getCount().toString()
                            )
                        }
                        else -> {
                            ""
                        }
                    }

                } else {
                    val threshold = runBlocking {
                        prefs.getInt(sceneKey(""), 0)
                    }

                    when (threshold) {
                        0 -> {
                            StringHelper.getResourceString(R.string.new_scene_battery_content_1, "")
                        }

                        1 -> {
                            StringHelper.getResourceString(R.string.new_scene_battery_content_2, "")
                        }

                        2 -> {
                            StringHelper.getResourceString(R.string.new_scene_battery_content_3, "")
                        }

                        3 -> {
                            StringHelper.getResourceString(R.string.new_scene_battery_content_4, "")
                        }
                        else -> {
                            ""
                        }
                    }
                }


            }

            SceneType.VIRUS -> {
                val autoScan = CoroutineScope(ioDispatcher).run {
                    runBlocking {
                        prefs.getBoolean(sceneKey(""), false)
                    }
                }

                if (autoScan) {
                    StringHelper.getResourceString(R.string.scene_second_notification_security_title, "")
                } else {
                    StringHelper.getResourceString(
                        R.string.new_scene_virus_content_weight_1,
                        ""
                    )
                }
            }
            else -> {
                defaultText
            }
        }
    }

    fun updateScene(sceneType: SceneType, enable: Boolean) {
        when (sceneType) {
            SceneType.CLEAN -> {
                CoroutineScope(ioDispatcher).launch {
                    prefs.edit {
                        putBoolean(sceneKey(""), enable)
                    }
                }
                CoroutineScope(
                    ioDispatcher
                ).launch {
                    val clearCount = prefs.getInt(sceneKey(""), 0)
                    prefs.edit {
                        if (clearCount == 1) {
                            putInt(sceneKey(""), 0)
                        } else {
                            putInt(sceneKey(""), clearCount + 1)
                        }
                    }
                }
            }

            SceneType.BOOST -> {
                CoroutineScope(ioDispatcher).launch {
                    prefs.edit {
                        putBoolean(sceneKey(""), enable)
                    }
                }
                CoroutineScope(
                    ioDispatcher
                ).launch {
                    val clearCount = prefs.getInt(sceneKey(""), 0)
                    prefs.edit {
                        if (clearCount == 1) {
                            putInt(sceneKey(""), 0)
                        } else {
                            putInt(sceneKey(""), clearCount + 1)
                        }
                    }
                }
            }

            SceneType.BATTERY -> {
                CoroutineScope(ioDispatcher).launch {
                    prefs.edit {
                        putBoolean(sceneKey(""), enable)
                    }
                }
                CoroutineScope(
                    ioDispatcher
                ).launch {
                    val clearCount = prefs.getInt(sceneKey(""), 0)
                    prefs.edit {
                        if (clearCount == 2) {
                            putInt(sceneKey(""), 0)
                        } else {
                            putInt(sceneKey(""), clearCount + 1)
                        }
                    }
                }
            }

            SceneType.VIRUS -> {
                CoroutineScope(ioDispatcher).launch {
                    prefs.edit {
                        putBoolean(sceneKey(""), enable)
                    }
                }
                CoroutineScope(
                    ioDispatcher
                ).run {
                    if (enable) {
                        // 开
                        val clearCount = runBlocking { prefs.getInt(sceneKey(""), 0) }

                        prefs.edit {
                            if (clearCount >= 3) {
                                putInt(sceneKey(""), 0)
                            } else {
                                putInt(sceneKey(""), clearCount + 1)
                            }
                        }
                    } else {
                        //关
                        val clearCount = runBlocking { prefs.getInt(sceneKey(""), 0) }
                        prefs.edit {
                            if (clearCount >= 4) {
                                putInt(sceneKey(""), 0)
                            } else {
                                putInt(sceneKey(""), clearCount + 1)
                            }
                        }
                    }
                }

            }
            else -> {}
        }

    }
}
