package app.network.wifi.request

import app.StringDecoder

class RequestConfig {
    @JvmField
    var url = ""

    @JvmField
    var body = ""

    @JvmField
    val headers: MutableMap<String, String> = HashMap()

    // The gateway's address and MAC address the ARP check fills in.
    @JvmField
    var networkUrl = ""

    @JvmField
    var gatewayMac = ""

    companion object {
        @JvmField
        val DEFAULT_KEY: String = StringDecoder.decode("")

        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode("")

        @JvmField
        val OPTION_KEY: String = StringDecoder.decode("")

        // The ARP table file and the MAC addresses it skips (hidden strings).
        @JvmField
        val HEADER_ACCEPT: String = StringDecoder.decode("")

        @JvmField
        val HEADER_USER_AGENT: String = StringDecoder.decode("")

        @JvmField
        val HEADER_AUTHORIZATION: String = StringDecoder.decode("")
    }
}
