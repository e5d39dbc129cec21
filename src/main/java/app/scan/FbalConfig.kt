package app.scan

import app.StringDecoder

/** The scan engine's licence parameters, handed to ScanService.authorize when the engine connects. */
internal class FbalConfig(
    val id: String? = StringDecoder.decode(""),
    val key: String? = StringDecoder.decode(""),
    val token: String? = StringDecoder.decode(""),
    val extra: String? = StringDecoder.decode("")
)
