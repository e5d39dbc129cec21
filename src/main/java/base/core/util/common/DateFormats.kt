package base.core.util.common

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    /** Day stamps as the app stores them (one a calendar day). */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
