package app.scan

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.scan.aidl.ScanCallback
import app.scan.aidl.ScanService
import com.ap.use.ScanEngineService
import com.ap.use.model.ScanInfo
import java.lang.ref.SoftReference

internal object ScanBridge {
    lateinit var appContext: Application
    var callback: SoftReference<(ScanEvent) -> Unit>? = null
    var params: FbalConfig? = null
    var fbalService: ScanService? = null
    val mainHandler = Handler(Looper.getMainLooper())

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                fbalService = ScanService.Stub.asInterface(service)
                fbalService?.authorize(params?.id, params?.key.orEmpty(), params?.token, params?.extra)
                mainHandler.post { notifyConnected() }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mainHandler.post { notifyDisconnected() }
        }
    }

    val service: ScanService?
        get() = fbalService

    private val batches = HashMap<Long, MutableList<ScanInfo>>()

    private val resultCallback = object : ScanCallback.Stub() {
        override fun onResult(mode: Int, scanId: Long, batchId: Int, maxBatchId: Int, apps: MutableList<ScanInfo>?) {
            val combined = synchronized(batches) { batches.getOrPut(scanId) { ArrayList() } }
            combineLogic(combined, mode, scanId, batchId, maxBatchId, apps)
        }
    }

    /** Binds the scan engine once; the engine's connection then authorizes it and reports ConnectedEvent. */
    fun bind(context: Context) {
        if (::appContext.isInitialized && appContext === context.applicationContext) return
        appContext = context.applicationContext as Application
        params = FbalConfig()
        appContext.bindService(Intent(appContext, ScanEngineService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /** Starts the engine's scan of the installed apps; the scan id, or null when the engine is not there. */
    fun queryScan(): Long? = fbalService?.scanInstalled(resultCallback)

    /** Starts the engine's scan of [items]; the scan id, or null when the engine is not there. */
    fun startScan(items: List<ScanInfo>, page: ScanPage): Long? =
        fbalService?.scanPackages(items.mapNotNull { it.packageName }, resultCallback)

    private fun notifyConnected() {
        callback?.get()?.invoke(ScanEvent.ConnectedEvent)
    }

    private fun notifyDisconnected() = callback?.get()?.invoke(ScanEvent.DisconnectedEvent)

    private fun combineLogic(
        combinedScans: MutableList<ScanInfo>,
        resultIsolationMode: Int,
        timestamp: Long,
        currentBatchId: Int,
        maxBatchId: Int,
        currentList: MutableList<ScanInfo>?
    ) {
        synchronized(combinedScans) { combinedScans.addAll(currentList.orEmpty()) }

        if ((currentBatchId == maxBatchId) || (currentBatchId + 1 == maxBatchId)) {
            val snapshot: MutableList<ScanInfo> = synchronized(combinedScans) { ArrayList(combinedScans) }
            mainHandler.post { notifyResult(resultIsolationMode, timestamp, snapshot) }
        }
    }

    private fun notifyResult(
        resultIsolationMode: Int,
        timestamp: Long,
        scans: MutableList<ScanInfo>?
    ) {
        callback?.get()?.invoke(
            ScanEvent.ScanResultEvent(
                CacheEntry.ScanApps,
                resultIsolationMode,
                timestamp,
                scans
            )
        )
    }

    /**
     * 检测指定 Context 下的后台进程是否存在
     */
    fun isBackgroundProcessRunning(context: Context): Boolean {
        // 生成后台进程名称，格式为 "包名:bg"
        val bgProcessName = context.packageName + ":bg"
        // 获取当前应用的 ActivityManager 实例
        val am = context.applicationContext.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        // 获取当前运行的所有应用进程信息
        val processList = am.runningAppProcesses
        // 遍历所有进程，检查进程名称是否与后台进程名称匹配
        for (process in processList) {
            Log.v("FbalImpl", process.processName)
            if (process.processName == bgProcessName) {
                return true
            }
        }
        return false
    }
}
