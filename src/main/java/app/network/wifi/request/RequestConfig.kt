package app.network.wifi.request

import app.StringDecoder

class RequestConfig {
    @JvmField
    var url = ""

    @JvmField
    var body = ""

    @JvmField
    val headers: MutableMap<String, String> = HashMap()

    companion object {
        @JvmField
        val DEFAULT_KEY: String = StringDecoder.decode("")

        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode("")

        @JvmField
        val OPTION_KEY: String = StringDecoder.decode("")
    }
}
