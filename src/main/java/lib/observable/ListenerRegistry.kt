package lib.observable

/** Holds the latest value given to it. */
open class ListenerRegistry<T> {
    @Volatile
    var value: T? = null
        private set

    fun add(item: T) {
        value = item
    }
}
