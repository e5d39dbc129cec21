package support.observe

import androidx.lifecycle.LiveData

/** A value observers follow on the main thread; [dispatch] may be called from any thread. */
open class ListenerRegistry<T> : LiveData<T>() {
    fun dispatch(value: T) = postValue(value)
}
