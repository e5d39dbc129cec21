package base.cleaner.common.util

import app.anim.AnimatorEndListener
import app.anim.CooldownDoneAction
import base.cleaner.app.ui.cpu.CooldownContent
import com.quaviro.cleaner.modules.cpu.CpuCooldownActivity

/** Puts the cooling animation on screen; when it has run, the activity goes on to its result. */
fun startCooldown(activity: CpuCooldownActivity, content: CooldownContent) {
    activity.setContentView(content.view)
    content.onEnd = CooldownDoneAction(activity)
    content.play(AnimatorEndListener(content))
}
