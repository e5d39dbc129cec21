package app.event

/** Listeners of one kind of value; dispatch hands a value to each of them. */
class ListenerRegistry<T> {
    private val listeners = ArrayList<(T) -> Unit>()

    fun add(listener: (T) -> Unit) = synchronized(listeners) { listeners.add(listener) }

    fun remove(listener: (T) -> Unit) = synchronized(listeners) { listeners.remove(listener) }

    fun dispatch(value: T) = synchronized(listeners) { ArrayList(listeners) }.forEach { it(value) }
}
