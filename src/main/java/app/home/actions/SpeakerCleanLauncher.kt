package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.sootclean.SpeakerCleanActivity

class SpeakerCleanLauncher(
    private val settings: HomeFragment,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        settings.pendingDialogShown = true
        settings.pendingUpdate = true
        SpeakerCleanActivity.start(activity)
    }
}
