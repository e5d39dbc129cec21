package app.scene

import app.delayedtasks.PrefsHelper
import kotlinx.coroutines.runBlocking

suspend fun CounterIncrement(countKey: String, timeKey: String) { val count = runBlocking { PrefsHelper.sharedPrefs.getInt(countKey, 0) }; PrefsHelper.sharedPrefs.edit().apply { putInt(countKey, count + 1); putLong(timeKey, System.currentTimeMillis()) }.apply() }
