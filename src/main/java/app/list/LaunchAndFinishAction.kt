package app.list

import android.app.Activity
import android.content.Intent
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import kotlin.jvm.internal.Ref

class LaunchAndFinishAction(
    private val intentRef: Ref.ObjectRef<Intent>,
    private val host: Activity,
    private val event: String,
) : () -> Unit {
    override fun invoke() {
        intentRef.element?.let { host.startActivity(it) }
        RemoteConfig.logEvent(StringDecoder.decode(""), SetLabelAction(event))
        host.finish()
    }
}
