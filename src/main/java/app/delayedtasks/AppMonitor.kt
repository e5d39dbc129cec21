package app.delayedtasks

import java.util.concurrent.CopyOnWriteArrayList

/** Holds the listeners told when the app's mode (the scene it is in) changes. */
object AppMonitor {
    val listeners: MutableList<ModeListener> = CopyOnWriteArrayList()
}
