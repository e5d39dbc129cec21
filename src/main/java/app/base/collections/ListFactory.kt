package app.base.collections

import java.util.Collections

/** Lists shared between threads. */
object ListFactory {
    fun <T> newSyncList(): MutableList<T> = Collections.synchronizedList(ArrayList())
}
