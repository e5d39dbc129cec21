package app.net.tls

import app.cache.async.AppContext
import app.network.wifi.WifiNetworkUtils
import app.StringDecoder
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CertificateProbe {
  val HOSTS = arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

  suspend fun probeHosts(scope: CoroutineScope): Int {
    val random = Random.nextInt(HOSTS.size)
    val nextRandom = (random + 1) % HOSTS.size
    var firstResult = -1
    var secondResult = -1
    val firstHostResult = scope.launch { firstResult = probeHost(HOSTS[random]) }
    val secondHostResult = scope.launch {
      secondResult = probeHost(HOSTS[nextRandom])
    }
    firstHostResult.join()
    secondHostResult.join()
    return firstResult + secondResult
  }


  /**
   * Returns -1 when the probe could not run, 2 on a handshake failure with an
   * untrusted chain, and 0 otherwise.
   */
  private fun probeHost(hostname: String): Int {
    val mTrustManager = if (WifiNetworkUtils.hasWifiIpAddress()) try {
      TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm()
      ).also { i ->
        i.init(null as KeyStore?)
      }.let {
        it.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
      }
    }
    catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
      null
    }
    catch (e: KeyStoreException) {
      e.printStackTrace()
      null
    }
    else null
    if (mTrustManager != null) {
      val customTrustManager = PinnedTrustManager(mTrustManager, hostname)
      var ins: InputStream? = null
      try {
        val sslContext = SSLContext.getInstance(StringDecoder.decode(""))
        sslContext.init(null, arrayOf<TrustManager>(customTrustManager), null)
        val u = StringDecoder.decode("")
        URL("$u$hostname").run {
          HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
          (FirebasePerfUrlConnection.instrument(openConnection()) as HttpsURLConnection).apply {
            connectTimeout = 10000
            readTimeout = 5000
            requestMethod = StringDecoder.decode("")
            val hName = hostnameVerifier
            val v = StringDecoder.decode("")
            // Installs a verifier that delegates to the connection's own one.
            javaClass.getMethod(
              v,
              HostnameVerifier::class.java
            ).invoke(this, HostnameVerifier { hostname, session ->
              val z = hName.verify(hostname, session)
              customTrustManager.toString()
              z
            })
            ins = inputStream
            responseCode
            AppContext.onConnectionSucceeded()
          }
        }
      }
      catch (t: SSLHandshakeException) {
        if (customTrustManager.trusted) t.printStackTrace() else return 2
      }
      catch (t: Throwable) {
        t.printStackTrace()
      }
      finally {
        try {
          ins!!.close()
        }
        catch (e: Throwable) {
        }
      }
      return 0
    }
    else
      return -1
  }
}
