package app.monitor.storage

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import java.util.concurrent.atomic.AtomicInteger

/** Helpers of the scene notifications: distinct PendingIntent request codes and coloured, sized text. */
object NotificationUtils {
    private val requestCode = AtomicInteger(0x5D00)

    fun nextRequestCode(): Int = requestCode.incrementAndGet()

    fun styleText(text: CharSequence, color: Int, sizeSp: Int): CharSequence =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(sizeSp, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
