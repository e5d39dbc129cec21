package app.util.result.failure

import kotlinx.coroutines.CancellationException

/** The error to report for a caught failure: none for a cancelled coroutine. */
object FailureUtils {
    fun unwrapFailure(e: Throwable): Throwable? = if (e is CancellationException) null else e
}
