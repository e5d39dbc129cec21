package app.net.speed

import android.os.SystemClock
import app.StringDecoder
import app.networktest.ui.CallHolder
import app.networktest.ui.buildUploadRequest
import app.networktest.ui.client
import app.networktest.ui.getCachedBody
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean

class SpeedMeter(
    private val isWifi: Boolean,
    private val onProgressSpeed: (Long) -> Unit,
    private val onError: () -> Unit,
    private val onComplete: (Long) -> Unit
) {
    private val session = CallHolder()
    private val cancelled = AtomicBoolean(false)

    init {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            if (cancelled.get()) return@launch
            try {
                val requestBody = getCachedBody() ?: throw java.lang.IllegalStateException(StringDecoder.decrypt(""))
                val request = buildUploadRequest(requestBody)
                if (cancelled.get()) {
                    cancel()
                    return@launch
                }
                val call = client.value.newCall(request).also { session.call = it }
                if (cancelled.get()) {
                    cancel()
                    return@launch
                }
                val timeout = if (isWifi) 5000 else 3000
                runBlocking { // 요청, 타임아웃 감시, 진행 속도 전달을 동시에 실행하고 모두 끝날 때까지 대기
                    // 요청이 끝나면 결과에 따라 실행
                    launch(Dispatchers.IO) {
                        if (cancelled.get()) {
                            cancel(); return@launch
                        }
                        runCatching {
                            FirebasePerfOkHttpClient.execute(call).also { session.response = it }
                        }
                        if (cancelled.get()) {
                            cancel(); return@launch
                        }
                        cancel()
                        val bytes = requestBody.bytesWritten
                        val start = requestBody.startTimeMs
                        if (bytes <= 0 || start == null) {
                            onError()
                            return@launch
                        }
                        val ms = SystemClock.uptimeMillis() - start
                        onComplete((bytes / ms.toFloat() * 1000).toLong())
                    }
                    // 타임아웃이 지나면 그때까지의 속도로 완료
                    launch(Dispatchers.IO) {
                        if (cancelled.get()) {
                            cancel(); return@launch
                        }
                        while (true) {
                            delay(16)
                            if (!cancelled.get()) {
                                val start = requestBody.startTimeMs
                                if (start != null) {
                                    val ms = SystemClock.uptimeMillis() - start
                                    if (ms >= timeout) {
                                        cancel()
                                        val bytes = requestBody.bytesWritten
                                        if (bytes <= 0) {
                                            onError()
                                        } else {
                                            onComplete((bytes / ms.toFloat() * 1000).toLong())
                                        }
                                    }
                                }
                            } else {
                                cancel()
                            }
                            if (cancelled.get()) {
                                cancel(); return@launch
                            }
                        }
                    }
                    // 1/3초 마다 현재 속도 전달
                    session.job = launch(Dispatchers.IO) {
                        if (cancelled.get() || !isActive) return@launch
                        delay(333)
                        while (!cancelled.get() && isActive) {
                            onProgressSpeed((requestBody.startTimeMs?.let {
                                (requestBody.bytesWritten / (SystemClock.uptimeMillis() - it).toFloat() * 1000).toLong()
                            } ?: 0).toLong())
                            if(cancelled.get() || !isActive) return@launch
                            delay(333)
                        }
                    }
                }
            } catch (e: Exception) {
                if (!cancelled.get()) {
                    onError()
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
