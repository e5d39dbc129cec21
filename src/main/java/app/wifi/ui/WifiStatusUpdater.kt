package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.wifi.WifiActivity

/**
 * Updates the detection-result icon pair and the activity's failure counter. The status icon's
 * rotation is cleared and it shows the "complete" glyph when [detectionSucceeded] is true,
 * otherwise the "error" glyph and `foundCount` is incremented. The next icon shows the loading glyph.
 */
class WifiStatusUpdater(
    private val statusIcon: ImageView?,
    private val loadingIcon: ImageView?,
    private val activity: WifiActivity,
    private val detectionSucceeded: Boolean,
) {
    /** Apply the status update. */
    fun update() {
        statusIcon?.let { icon ->
            icon.rotation = 0f
            if (detectionSucceeded) {
                icon.setImageResource(R.drawable.icon_wifi_detection_complete)
            } else {
                icon.setImageResource(R.drawable.icon_wifi_detection_error)
            }
        }

        loadingIcon?.setImageResource(R.drawable.icon_wifi_detection_loading)
        activity.rotatingIcon = loadingIcon

        if (!detectionSucceeded) {
            activity.foundCount = activity.foundCount + 1
        }
        val binding = activity.binding
        binding.contentLayout.visibility = if (activity.foundCount > 0) View.INVISIBLE else View.VISIBLE
        binding.checkImage.visibility = if (activity.foundCount > 0) View.VISIBLE else View.GONE
    }
}
