package app.ui.prefs

import app.StringDecoder
import app.cache.async.AppContext
import app.net.ServerSetting
import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.modules.fivestar.FeedbackActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the text typed in [FeedbackActivity] to the feedback server (its address is hidden text;
 * [ServerSetting] points runs and tests at a local server, path "feedback"). An empty text is not sent.
 * Returns at once; the post runs on I/O.
 */
class FeedbackSender(private val activity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        val text = activity.binding.inputField.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val url = ServerSetting.url("feedback", StringDecoder.decode(""))
        if (url.isEmpty()) return
        AppContext.launchBackground { send(url, text) }
    }

    companion object {
        private val client by lazy { OkHttpClient() }

        /** Posts [text] as plain UTF-8; true when the server took it. */
        @JvmStatic
        fun send(url: String, text: String): Boolean = runCatching {
            val request = Request.Builder().url(url)
                .post(text.toRequestBody("text/plain; charset=utf-8".toMediaType())).build()
            client.newCall(request).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }
}

/** The submit tap's report: logs [event], then sends the feedback. */
fun RemoteConfigValues.webAppProxy(event: String, send: () -> Unit) {
    logEvent(event)
    send()
}
