package app.dashboard.device

import app.StringDecoder
import app.cache.async.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class FrequencyPollLoop(
    private val coroutineScope: CoroutineScope
) {
    suspend fun run() {
        val buffer = SpinnerBuffers(CpuFrequencyReader.countCores())
        AppContext.log()
        while (coroutineScope.isActive) {
            var index = 0
            val coreCount = CpuFrequencyReader.countCores()
            while (index < coreCount) {
                val startPath = StringDecoder.decode("") + index + StringDecoder.decode("")
                val endPath = StringDecoder.decode("") + index + StringDecoder.decode("")
                val stepPath = StringDecoder.decode("") + index + StringDecoder.decode("")

                buffer.starts[index] = CpuFrequencyReader.readFrequency(startPath)
                buffer.ends[index] = CpuFrequencyReader.readFrequency(endPath)
                buffer.steps[index] = CpuFrequencyReader.readFrequency(stepPath)
                AppContext.log()

                index++
            }

            val peakStart = buffer.starts.indices.maxBy { buffer.starts[it] }
            val text = String.format(StringDecoder.decode(""), buffer.starts[peakStart] / 1000f / 1000)
            StringDecoder.decode("")
            CpuFrequencyReader.frequencyText.dispatch(text)

            // Position of the highest core value within that core's range
            val ratio = ((buffer.starts[peakStart] - buffer.ends[peakStart]).toFloat() /
                    (buffer.steps[peakStart] - buffer.ends[peakStart]))
            AppContext.log()
            CpuFrequencyReader.usage.dispatch(ratio)

            delay(5000)
        }
    }
}
