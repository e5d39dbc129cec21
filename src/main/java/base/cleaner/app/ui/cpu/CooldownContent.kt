package base.cleaner.app.ui.cpu

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.anim.AnimationHost
import app.idle.TemperatureReader
import base.cleaner.app.task.cooldown.CooldownTask

/** The cooling screen: stops background apps and counts the shown temperature down. */
class CooldownContent(context: Context) : AnimationHost() {
    val view = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 48f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#1E6FE8"))
    }

    fun play(listener: Animator.AnimatorListener): Animator {
        val start = TemperatureReader.getTemperature(false).toInt()
        val stopped = CooldownTask.run()
        return ValueAnimator.ofInt(start, start - minOf(stopped, 5)).apply {
            duration = 3000L
            addUpdateListener { view.text = "${it.animatedValue}\u2103" }
            addListener(listener)
            start()
        }
    }
}
