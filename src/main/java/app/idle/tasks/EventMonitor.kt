package app.idle.tasks

import java.util.concurrent.CopyOnWriteArrayList

/** The tasks EventReceiver runs when its broadcast arrives. */
object EventMonitor {
    @JvmField
    val tasks: MutableList<Task2> = CopyOnWriteArrayList()

    abstract class Task2 {
        abstract fun run()
    }
}
