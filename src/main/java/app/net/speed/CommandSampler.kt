package app.net.speed

import app.cache.async.AppContext
import app.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommandSampler(onSample: (Sample?) -> Unit) {

    @JvmField val stopped = AtomicBoolean(false)

    // The external command is started once, on first access.
    internal val process = lazy {
        try {
            Runtime.getRuntime().exec(StringDecoder.decode(""))
        } catch (e: Exception) {
            null
        }
    }

    // Waits for the command and parses its output only if it exited successfully.
    private val sample = lazy {
        try {
            if (process.value?.waitFor() == 0) {
                process.value!!.inputStream.readBytes()
                    .let { String(it) }
                    .parseSample()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    class Sample(
        @JvmField val average: Long,
        @JvmField val loss: Int
    )

    init {
        CoroutineScope(Dispatchers.IO).launch {
            if (stopped.get()) {
                return@launch
            }
            val currentSample = sample.value
            if (stopped.get()) {
                return@launch
            }
            onSample(currentSample)
            stopped.set(true)
            AppContext.launch {
                kotlin.runCatching {
                    process.value?.destroy()
                }
            }
        }
    }

    // Values from all matching lines are averaged; the loss is taken from the first line that yields one.
    private fun String.parseSample(): Sample? {
        val times = ArrayList<Long>(6)
        var loss: Int? = null

        for (line in split("\n")) {

            if (line.contains(StringDecoder.decode(""), true)) {
                runCatching {
                    for (col in line.split(StringDecoder.decode(""), ignoreCase = true)) {
                        if (col.length < 12 && col.contains(StringDecoder.decode(""), true)) {
                            times.add(
                                col.replace(StringDecoder.decode(""), "", true).trim()
                                    .toFloat().toLong()
                            )
                        }
                    }
                }
            }

            if (loss == null && line.contains(StringDecoder.decode(""), true)) {
                runCatching {
                    loss = Regex(StringDecoder.decode("")).find(line)
                        ?.value
                        ?.replace(StringDecoder.decode(""), "")
                        ?.toFloat()
                        ?.toInt()
                }
            }
        }

        val average = if (times.isNotEmpty()) times.sum() / times.size else null

        if (average == null || average < 0 || loss == null) {
            return null
        }

        return Sample(average, loss!!)
    }
}
