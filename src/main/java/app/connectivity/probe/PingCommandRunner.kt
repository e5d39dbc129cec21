package app.connectivity.probe

import android.text.TextUtils
import app.cache.async.AppContext
import app.text.helpers.StringHelper
import app.StringDecoder
import com.quaviro.cleaner.modules.wifi.detection.InstallFailedException
import com.quaviro.cleaner.modules.wifi.detection.X86Exception
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress

/**
 * Runs a probe binary shipped in the APK's assets against a resolved host and collects its output.
 *
 * If the initial command fails, the asset is copied into the app's directory and a setup command
 * is run on it. Platforms rejected by the cached property check raise [X86Exception]; a failed
 * copy raises [InstallFailedException].
 */
object PingCommandRunner {

    private var cachedProperty: String? = null

    private val pingHost = StringDecoder.decode("").toString()
    private val pingCommand = StringDecoder.decode("").toString()
    private val assetName = StringDecoder.decode("").toString()

    /**
     * Runs the installed binary with [count] and the resolved host address.
     *
     * @param count Value passed to the binary before the host address.
     * @return Non-empty lines produced by the process; whatever was read so far if running it fails.
     */
    fun ping(count: Int): List<String> {
        val output = ArrayList<String>()

        if (cachedProperty == null) {
            val propName = StringDecoder.decode("")
            cachedProperty = if (TextUtils.isEmpty(propName)) {
                null
            } else {
                runCatching {
                    val clazz = Class.forName(StringDecoder.decode(""))
                    val method = clazz.getDeclaredMethod(
                        StringDecoder.decode(""),
                        String::class.java,
                    ).apply { isAccessible = true }
                    method.invoke(null, propName) as String
                }.getOrNull()
            }
            if (TextUtils.isEmpty(cachedProperty)) cachedProperty = StringDecoder.decode("")
        }

        val binaryPath: String
        val prop = cachedProperty
        if (prop != null && "" != prop && !prop.contains(StringDecoder.decode(""))) {
            binaryPath = pingCommand
        } else {
            throw X86Exception()
        }

        val systemBinaryDetected = runCatching {
            val process = Runtime.getRuntime().exec(binaryPath)
            process.waitFor()
            process.destroy()
        }.onFailure { StringHelper.unwrapFailure(it)?.printStackTrace() }.isSuccess

        if (!systemBinaryDetected) {
            val targetFile = binaryPath + AppContext.get().packageName + StringDecoder.decode("")
            var installVerified = false

            try {
                val inputStream = AppContext.get().assets.open(assetName)
                val available = inputStream.available()
                val buffer = ByteArray(available)
                inputStream.read(buffer)
                val fos = FileOutputStream(File(targetFile))
                fos.write(buffer, 0, available)
                inputStream.close()
                fos.close()
                val process = Runtime.getRuntime().exec(StringDecoder.decode("") + targetFile)
                process.waitFor()
                process.destroy()
                installVerified = true
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            if (!installVerified) {
                throw InstallFailedException()
            }
        }

        var process: Process? = null
        var reader: BufferedReader? = null
        try {
            val filePath = binaryPath + AppContext.get().packageName + StringDecoder.decode("")
            val address = InetAddress.getByName(pingHost)
            process = Runtime.getRuntime().exec(
                filePath + StringDecoder.decode("") + count + " " + address.hostAddress,
            )
            reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                if (TextUtils.isEmpty(line)) continue
                output.add(line!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
            }
            process?.destroy()
        }

        return output
    }
}
