package app.net.tls

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** Checks [hostname]'s certificate chain with the system's trust manager and notes whether it was trusted. */
class PinnedTrustManager(private val delegate: X509TrustManager, private val hostname: String) : X509TrustManager {
    @Volatile
    var trusted = false

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkServerTrusted(chain, authType)
        trusted = true
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers

    override fun toString(): String = "$hostname trusted=$trusted"
}
