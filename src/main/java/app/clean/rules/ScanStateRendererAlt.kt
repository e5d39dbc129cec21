package app.clean.rules

import app.core.EventBuilder
import app.StringDecoder

/**
 * Añade al evento un valor según el tipo de app que escanea el controlador.
 */
class ScanStateRendererAlt(private val scanner: ScanController) : ((EventBuilder) -> Unit) {

    override fun invoke(eventInfo: EventBuilder) {
        when (scanner.appType) {
            scanner.whatsAppType -> eventInfo.putString(
                StringDecoder.decode(""), StringDecoder.decode("")
            )

            scanner.tikTokType -> eventInfo.putString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            scanner.youTubeType -> eventInfo.putString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
    }
}
