package app.networktest.ui

import app.cache.async.AppContext
import kotlinx.coroutines.Job
import okhttp3.Call
import okhttp3.Response

class CallHolder(
    @Volatile var call: Call? = null,
    @Volatile var response: Response? = null,
    @Volatile var job: Job? = null
) {

    fun release() {
        val c = call
        val r = response
        val j = job
        this.call = null
        response = null
        job = null
        j?.cancel()
        AppContext.runInScope {
            runCatching { c?.cancel() }
            runCatching { r?.close() }
        }
    }
}
