package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.networkTest.NetworkTestActivity

class OpenNetworkTestAction(
    private val host: HomeFragment,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        host.pendingDialogShown = true
        host.pendingUpdate = true
        host.startActivity(Intent(activity, NetworkTestActivity::class.java))
    }
}
