package base.cleaner.app.ui.cpu

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.anim.AnimationHost

/** The cooling screen: counts the running apps down while their background processes are stopped. */
class CooldownContent(context: Context) : AnimationHost() {
    private val running = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .runningAppProcesses.orEmpty().count { it.processName != context.packageName }

    val view = TextView(context).apply {
        id = com.quaviro.cleaner.R.id.cpu_cooling
        gravity = Gravity.CENTER
        textSize = 48f
        setTextColor(Color.WHITE)
        setBackgroundColor(0xFF1E6FE8.toInt())
        text = running.toString()
    }

    fun play(listener: Animator.AnimatorListener): Animator =
        ValueAnimator.ofInt(running, 0).apply {
            duration = 3000L
            addUpdateListener { view.text = it.animatedValue.toString() }
            addListener(listener)
            start()
        }
}
