package app.clean.ui

import java.util.Locale

/** Byte counts as (number, unit) for the size labels: "512" "B", "1.5" "KB" ... "2.00" "GB". */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun formatSize(bytes: Long): Pair<String, String> {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val text = when {
            unit == 0 -> value.toLong().toString()
            value >= 100 -> String.format(Locale.US, "%.0f", value)
            value >= 10 -> String.format(Locale.US, "%.1f", value)
            else -> String.format(Locale.US, "%.2f", value)
        }
        return text to units[unit]
    }
}
