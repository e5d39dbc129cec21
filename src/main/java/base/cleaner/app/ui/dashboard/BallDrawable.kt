package base.cleaner.app.ui.dashboard

import app.dashboard.device.GradientArcDrawable
import app.dashboard.device.GradientPalettes

/** The memory ball: a wave in a gradient circle; [level] is its colour band (1 low, 2 middle, 3 high). */
class BallDrawable(start: IntArray, end: IntArray) : GradientArcDrawable(start, end) {
    @get:JvmName("getBand")
    @set:JvmName("setBand")
    var level = 0

    fun setColors(start: IntArray, end: IntArray) = setGradientColors(start, end)
    fun canInvalidate() = updateLevel()
}

/** The ball's gradients by memory use. */
object BallColors {
    val LOW_START: IntArray get() = GradientPalettes.gradientOne
    val LOW_END: IntArray get() = GradientPalettes.gradientTwo
    val MID_START: IntArray get() = GradientPalettes.gradientThree
    val MID_END: IntArray get() = GradientPalettes.gradientFour
    val HIGH_START: IntArray get() = GradientPalettes.gradientFive
    val HIGH_END: IntArray get() = GradientPalettes.gradientSix
}
