package app.idle

import android.os.Looper
import app.cache.async.IdleCallbackAction

/** Runs the action once the calling thread's message queue goes idle. */
class IdleRunner(action: () -> Unit) {
    init {
        IdleCallbackAction.registerIdle(Looper.myQueue(), action)
    }
}
