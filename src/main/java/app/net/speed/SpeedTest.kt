package app.net.speed

import android.os.SystemClock
import app.StringDecoder
import app.networktest.ui.CallHolder
import app.networktest.ui.createDownloadCall
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Tīklā iegūtu datu lejupielādes ātruma aprēķins.
 */
class SpeedTest(
    private val isWifi: Boolean,
    private val onProgressSpeedCallback: (Long) -> Unit,
    private val onErrorCallback: () -> Unit,
    private val onComplete: (Long) -> Unit
) {

    private val session = CallHolder()
    private val cancelled = AtomicBoolean(false)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            if (cancelled.get()) return@launch

            try {
                val call = createDownloadCall()
                session.call = call
                val response = FirebasePerfOkHttpClient.execute(call)
                session.response = response

                if (cancelled.get()) throw IllegalStateException(StringDecoder.decode(""))
                if (!response.isSuccessful) throw IllegalStateException(StringDecoder.decode(""))

                val startTime = SystemClock.uptimeMillis()
                var totalBytes = 0L

                // Reports the running average speed every 333 ms while downloading.
                session.job = launch(Dispatchers.IO) {
                    if (!isActive || cancelled.get()) return@launch

                    delay(333L)

                    while (isActive && !cancelled.get()) {
                        if (isActive && !cancelled.get()) {
                            val now = SystemClock.uptimeMillis()
                            val durationMs = now - startTime
                            onProgressSpeedCallback(
                                (totalBytes.toFloat() / durationMs * 1000).toLong()
                            )
                        }

                        if (!isActive || cancelled.get()) break

                        delay(333L)
                    }
                }

                val sampleLimitMs = if (isWifi) 5_000L else 2_500L
                val responseBody = response.body!!
                val stream = responseBody.byteStream()

                val chunkSize = 512
                val buffer = ByteArray(chunkSize)

                while (!cancelled.get()) {
                    val bytesRead = stream.read(buffer, 0, chunkSize)
                    if (cancelled.get()) break
                    if (bytesRead <= 0) break

                    totalBytes += bytesRead

                    val now = SystemClock.uptimeMillis()
                    if (now - startTime >= sampleLimitMs) break
                }

                if (!cancelled.get()) {
                    cancel()
                    val endTime = SystemClock.uptimeMillis()
                    val totalTime = endTime - startTime
                    onComplete(
                        (totalBytes.toFloat() / totalTime * 1000).toLong()
                    )
                } else {
                    cancel()
                }
            } catch (e: Exception) {
                if (!cancelled.get()) {
                    onErrorCallback()
                }
            } finally {
                cancel()
            }
        }
    }

    fun cancel() {
        cancelled.set(true)
        session.release()
    }
}
