/*
 * Builds and runs HTTP requests on one shared OkHttp client and turns the outcome into an
 * HttpResult instead of throwing. execute builds a new User-Agent and lets the RequestSpec fill in
 * an OkHttp Request.Builder. It creates the client on first use through createClient and passes
 * only responses below 400 to the RequestHandler. The response is closed on every path.
 */
package app.net.request

import android.os.Build
import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import app.device.info.AppInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import okhttp3.CacheControl
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.threadFactory

object HttpHelper {

    @JvmField
    var client: OkHttpClient? = null

    /**
     * Joins the OS release (or "1.0" if empty), the first default locale, the model and build ID.
     * It then appends the package name's CRC32, the version code, 'Q' and the current time in
     * milliseconds, so each call gives a different value.
     */
    @JvmStatic
    fun userAgent(): String {
        val builder = StringBuilder("Android ")
        val release = Build.VERSION.RELEASE
        if (!TextUtils.isEmpty(release)) {
            builder.append(release)
        } else {
            builder.append("1.0")
        }
        builder.append("; ")
        val locale = LocaleListCompat.getDefault()[0]
        builder.append(locale.toString())
        builder.append("; ")
        val model = Build.MODEL
        if (!TextUtils.isEmpty(model)) {
            builder.append(model)
        }
        builder.append(" Build/").append(Build.ID)
        val pName = AppInfo.application!!.packageName
        val crc32 = CRC32()
        crc32.update(pName.toByteArray())
        builder.append(crc32.value).append(AppInfo.getVersionCode()).append('Q').append(System.currentTimeMillis())
        val text = builder.toString()
        // Keep only printable ASCII characters
        val resultsBuilder = StringBuilder()
        // Only codes 32 to 126 survive, so a control character or an accented letter in the model
        // is removed rather than sent in the header.
        for (c in text.toCharArray()) {
            if (c.code in 32..126) {
                resultsBuilder.append(c)
            }
        }
        return resultsBuilder.toString()
    }

    @JvmStatic
    fun createClient(): OkHttpClient {
        // Dispatcher on a bounded pool whose idle threads expire after 10 seconds
        val dispatcher = Dispatcher(ThreadPoolExecutor(
            0,
            20,
            10,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory("OkHttp DisZ", false)))
        // OkHttp applies these limits to asynchronous calls only; execute below runs its call
        // synchronously on the caller's thread.
        dispatcher.maxRequests = 24
        dispatcher.maxRequestsPerHost = 8
        val builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        builder.dispatcher(dispatcher)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        // Keeps at most one idle connection and evicts it after one second.
        builder.connectionPool(ConnectionPool(1, 1, TimeUnit.SECONDS))
        builder.retryOnConnectionFailure(true)
        try {
            return builder.build()
        } catch (ae: AssertionError) {
            // TLS could not be set up: fall back to cleartext connections only
            val specs =
                Collections.unmodifiableList(listOf(
                    ConnectionSpec.CLEARTEXT))
            builder.connectionSpecs(specs)
        }
        return builder.build()
    }

    /**
     * Results: a status of 400 or more gives (-2, status), so a 404 gives (-2, 404). No response
     * gives (-2, 0). Any exception gives (-1, status or 0). Anything else gives what
     * handler.handle returns.
     */
    @JvmStatic
    fun execute(request: RequestSpec, handler: RequestHandler): HttpResult {
        var response: Response? = null
        var result: HttpResult
        try {
            val ua = userAgent()
            val url = request.getUrl()
            request.execute()
            val builder =
                Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK)
            // Removing first leaves exactly one User-Agent; applyTo runs afterward, so the spec
            // can still add headers.
            builder.removeHeader("User-Agent")
            builder.addHeader("User-Agent", ua)
            request.applyTo(builder)
            val httpRequest = builder.build()
            if (client == null) {
                client = createClient()
            }

            response = FirebasePerfOkHttpClient.execute(client!!.newCall(httpRequest))
            val httpResponse = response
            if (httpResponse != null) {
                val code = httpResponse.code
                if (code >= 400) {
                    result = HttpResult(-2, code)
                } else {
                    result = handler.handle(httpResponse)
                }
            } else {
                result = HttpResult(-2, 0)
            }
        } catch (e: Exception) {
            // If the exception came after the response arrived, for example inside the handler,
            // its status code is kept.
            result = HttpResult(-1, response?.code ?: 0)
        } finally {
            // Errors from close are swallowed so they cannot replace the result already chosen.
            try {
                response?.close()
            } catch (e: Exception) {
            }
        }
        return result
    }
}
