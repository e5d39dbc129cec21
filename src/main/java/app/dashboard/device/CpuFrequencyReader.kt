package app.dashboard.device

import app.cache.async.AppContext
import support.observe.ListenerRegistry
import app.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

object CpuFrequencyReader {
    private var coreCount = 0
    private var scope: CoroutineScope? = null

    val frequencyText = ListenerRegistry<String>()

    val usage: ListenerRegistry<Float> = object : ListenerRegistry<Float>() {
        override fun onActive() {
            AppContext.log()
            scope?.cancel()
            scope = MainScope()
            scope!!.launch(Dispatchers.Default) {
                FrequencyPollLoop(this).run()
            }
        }

        override fun onInactive() {
            AppContext.log()
            scope?.cancel()
            scope = null
        }
    }

    fun countCores(): Int {
        if (coreCount > 0) return coreCount
        return try {
            File(StringDecoder.decode("")).listFiles { pathname ->
                isCpuDirectory(pathname)
            }?.size ?: 1
        } catch (e: Exception) {
            AppContext.log()
            Runtime.getRuntime().availableProcessors()
        }.also { coreCount = it }
    }

    private fun isCpuDirectory(file: File): Boolean {
        return Pattern.matches(StringDecoder.decode(""), file.name)
    }

    fun readFrequency(path: String) : Int {
        return try {
            BufferedReader(InputStreamReader(FileInputStream(path)), 1000).use {
                it.readLine().toInt()
            }
        } catch (e: Exception) {
            AppContext.log()
            0
        }
    }
}
