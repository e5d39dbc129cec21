package app.networktest.ui

import app.cache.async.AppContext
import app.cache.async.isWritableAtOffset
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder
import app.net.ServerSetting
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

val uploadUrl: String = StringDecoder.decode("")

val client = lazy {
    OkHttpClient.Builder().run {
        callTimeout(10, TimeUnit.SECONDS)
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        connectionPool(ConnectionPool(0, 1, TimeUnit.MILLISECONDS))
        build()
    }
}

val cacheFile = lazy {
    File(AppContext.get().cacheDir, StringDecoder.decode(""))
}

val downloadUrl: String = RemoteConfigValues.getString(StringDecoder.decode(""))

fun getCacheFile(): File = cacheFile.value

fun createDownloadCall(): Call {
    val request = with(Request.Builder()) {
        url(ServerSetting.url("download", downloadUrl))
        get()
        cacheControl(CacheControl.FORCE_NETWORK)
        build()
    }
    return client.value.newCall(request)
}

fun getCachedBody(): ProgressRequestBody? {
    // Create the 30 MiB upload file when it is missing
    if (!getCacheFile().exists()) {
        getCacheFile().isWritableAtOffset(31457280L)
    }
    // Only upload when the file holds at least 1 MiB
    if (getCacheFile().exists() && getCacheFile().length() >= 1048576L) {
        return ProgressRequestBody(
            getCacheFile().asRequestBody(
                StringDecoder.decode("")
                    .toMediaTypeOrNull()
            )
        )
    }
    return null
}

fun buildUploadRequest(requestBody: ProgressRequestBody): Request {
    StringDecoder.decode("")
    return with(MultipartBody.Builder(UUID.randomUUID().toString())) {
        setType(MultipartBody.FORM)
        addPart(
            headersOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ),
            requestBody
        )
        build()
    }.let {
        with(Request.Builder()) {
            post(it)
            url(ServerSetting.url("upload", uploadUrl))
            cacheControl(CacheControl.FORCE_NETWORK)
            build()
        }
    }
}
