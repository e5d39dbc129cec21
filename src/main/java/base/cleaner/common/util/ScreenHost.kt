package base.cleaner.common.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.anim.AnimatorEndListener
import app.anim.CooldownDoneAction
import base.cleaner.app.ui.cpu.CooldownContent
import com.quaviro.cleaner.modules.cpu.CpuCooldownActivity

/** The activity's root: an empty frame that holds one screen. */
fun createRootLayout(activity: AppCompatActivity): FrameLayout =
    FrameLayout(activity).apply { id = View.generateViewId() }

/** Shows [screen] in [root]. */
fun attachScreen(activity: AppCompatActivity, root: ViewGroup, screen: Fragment) {
    activity.supportFragmentManager.beginTransaction().replace(root.id, screen).commitNow()
}

/** Puts the cooling animation on screen; when it has run, the activity goes on to its result. */
fun startCooldown(activity: CpuCooldownActivity, content: CooldownContent) {
    activity.setContentView(content.view)
    content.onEnd = CooldownDoneAction(activity)
    content.play(AnimatorEndListener(content))
}
