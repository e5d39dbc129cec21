package app.countdown.view

import android.os.Build

/**
 * Where the preview points its arrow at the system's "set wallpaper" button: in the top corner (the action bar of the
 * live-wallpaper preview before Android 8), else below the animation (the bottom button of the newer picker).
 */
class CacheStatistics {
    val showArrowInCorner: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    val showArrowBelow: Boolean = !showArrowInCorner
}
