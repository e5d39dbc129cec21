package app.cache.async

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application-context holder: the Application sets it at start, and code that has no context of its
 * own reads it here. Also the app-wide coroutine scope (main thread, with I/O and background helpers).
 * The empty calls (log, touch, notifyChanged ...) are where the app's stripped debug logging stood.
 */
object AppContext {
    private lateinit var app: Application
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic fun get(): Application = app
    @JvmStatic fun getContext(): Context = app
    @JvmStatic fun context(): Context = app
    @JvmStatic fun appContext(): Context = app
    @JvmStatic fun application(): Application = app
    @JvmStatic fun getApplication(): Application = app
    @JvmStatic fun getInstance(): Application = app

    @get:JvmName("contextValue")
    val context: Context get() = app

    @JvmStatic fun isDebug(): Boolean = false

    @JvmStatic fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    @JvmStatic fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main, block = block)
    @JvmStatic fun runInScope(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    @JvmStatic fun runAsync(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    @JvmStatic fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Default, block = block)
    @JvmStatic fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)
    @JvmStatic fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)

    suspend fun <T> runIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
    suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    @JvmStatic fun post(action: Runnable) {
        mainHandler.post(action)
    }

    @JvmStatic fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    @JvmStatic fun log() {}
    @JvmStatic fun touch() {}
    @JvmStatic fun notifyChanged() {}
    @JvmStatic fun notifyStateChange() {}
    @JvmStatic fun ensureInitialized() {}
    @JvmStatic fun ensureReady() {}
    @JvmStatic fun initialize() {}
    @JvmStatic fun init() {}
    @JvmStatic fun prepare() {}
    @JvmStatic fun warmUp() {}
    @JvmStatic fun onUserAction() {}
    @JvmStatic fun onCheckRejected() {}
    @JvmStatic fun onConnectionSucceeded() {}
    @JvmStatic fun markDone() {}
    @JvmStatic fun syncState() {}
    @JvmStatic fun refresh() {}
    @JvmStatic fun flush() {}
    @JvmStatic fun reset() {}
}
