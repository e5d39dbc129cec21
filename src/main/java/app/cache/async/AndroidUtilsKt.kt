@file:JvmName("AndroidUtilsKt")

package app.cache.async

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import app.text.helpers.StringHelper
import app.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.ReplaceWith
import kotlin.math.pow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 截取到最后一个标记处
 *
 * @param str String 原始字符串
 * @param removeMarker Boolean true 截取后移除标记 false 保留标记
 * @return String
 */
fun trimAfterLastMarker(str: String, removeMarker: Boolean = true): String {
    return try {
        if (str.contains(StringDecoder.decode(""))) {
            val markedStr = str.substring(0, str.lastIndexOf(StringDecoder.decode("")) + 2)

            if (removeMarker) {
                markedStr.replace(StringDecoder.decode(""), "")
            } else {
                markedStr
            }
        } else {
            str
        }
    } catch (e: Exception) {
        str
    }
}

/**
 * 截取分割字符串
 *
 * @param str String 输入的字符串
 * @param dropTrailingMarker Boolean 默认为 true，表示以标记结尾时去掉最后一个字符
 *          false，表示不去掉
 * @return String 处理后的字符串
 */
fun truncateAfterLastMarker(str: String, dropTrailingMarker: Boolean = true): String {
    return try {
        if (str.contains(StringDecoder.decode(""))) {
            val lastIndex = str.lastIndexOf(StringDecoder.decode(""))
            if (str.length - lastIndex > 3) {
                val substring = str.substring(0, lastIndex + 3)
                if (dropTrailingMarker && substring.endsWith(StringDecoder.decode(""))) {
                    substring.substring(0, substring.length - 1)
                } else {
                    substring
                }
            } else {
                if (dropTrailingMarker && str.endsWith(StringDecoder.decode(""))) {
                    str.substring(0, str.length - 1)
                } else {
                    str
                }
            }
        } else {
            str
        }
    } catch (e: Exception) {
        str
    }
}

/**
 * 调用出示Toast(文本)
 */
fun showToast(string: String) {
    Toast.makeText(AppContext.get(), string, Toast.LENGTH_SHORT).show()
}


/**
 * 防止重复点击的标记变量
 */
private var lastClickTime: Long = 0


/**
 * 延迟初始化 ActivityManager 实例
 */
private val activityManager: Lazy<ActivityManager> = lazy {
    // 类型安全转换为ActivityManager
    AppContext.get()
        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

/**
 * 判断Activity是否可见的集合
 */
private val visibleStates = arrayOf(
    ActivityState.STARTED, ActivityState.RESUMED,
)

// 缓存Uri避免重复解析
private val defaultUri: Lazy<Uri> = lazy {
    Uri.parse("package:" + AppContext.get().packageName)
}


// 缓存外部存储目录
val externalFilesDirLazy: Lazy<File?> =
    lazy { AppContext.get().getExternalFilesDir(null) }

// 延迟初始化包目录路径
private val appDirPathLazy =
    lazy {
        // 获取数据存储目录抽象文件对象
        val dir = externalFilesDirLazy.value

        // 包含数据文件的目录必须是文件夹
        require(dir != null && dir.isDirectory)

        // 返回完整路径
        dir.absolutePath
    }


// 单例的包版本名称
private val versionNameLazy = lazy {
    AppContext.get().packageManager
        .getPackageInfo(AppContext.get().packageName, 0).versionName ?: ""
}

// 单例的包版本号
private val versionCodeLazy = lazy {
    AppContext.get().packageManager
        .getPackageInfo(AppContext.get().packageName, 0).longVersionCode
}


/**
 * 获取屏幕宽度
 *
 * @return Int
 */
val screenWidthLazy: Lazy<Number> = lazy {
    AppContext.get().resources.displayMetrics.widthPixels
}

/**
 * 获取屏幕高度
 *
 * @return Int
 */
val screenHeightLazy: Lazy<Number> = lazy {
    AppContext.get().resources.displayMetrics.heightPixels
}

/**
 * 系统占位bitmap
 */
val placeholderBitmap: Lazy<Bitmap> = lazy {
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

/**
 * Android S 及以上版本对应的 PendingIntent Flags 常量
 */
val pendingIntentFlagsLazy: Lazy<Number> = lazy {
    // 判断当前Android版本是否为12及以上
    if (Build.VERSION.SDK_INT >= 31) {
        // 初始化并返回一个 PendingIntent 的标志位
        PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        // 将当前 PendingIntent 的当前标志替换为新的意图内容,如果 PendingIntent 不存在，则创建它
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}


// 存储读写锁
val storageLockLazy: Lazy<ReentrantReadWriteLock> = lazy {
    ReentrantReadWriteLock()
}


// 存储容量档位：2GB、4GB … 2048GB
private val storageSizeSteps = LongArray(11) { (2.0.pow(it + 1) * 1073741824L).toLong() }


/**
 * 获取 ActivityManager 实例
 * @return ActivityManager 实例
 */
fun getActivityManager(): ActivityManager {
    return activityManager.value
}


/**
 * 获取默认Uri实例
 *
 * @return Uri 默认Uri实例
 */
fun getDefaultUri(): Uri {
    return defaultUri.value
}


/**
 * 获取屏幕高度（整数）
 *
 * @return Int 转换后的高度值
 */
fun getScreenHeight(): Int = screenHeightLazy.value.toInt()

/**
 * 获取屏幕宽度（整数）
 *
 * @return Int 转换后的宽度值
 */
fun getScreenWidth(): Int = screenWidthLazy.value.toInt()


/**
 * 获取 Android S 及以上版本对应的 PendingIntent Flags 常量（整数）
 *
 * @return Int 转换后的标志值
 */
fun getPendingIntentFlags(): Int {
    return pendingIntentFlagsLazy.value.toInt()
}


/**
 * 获取可用存储空间（字节）
 *
 * @return Long 可用存储空间字节数
 */
fun getFreeStorageBytes(): Long {
    // 获取外部存储目录
    val file = Environment.getExternalStorageDirectory()

    // 获取虚拟存储目录大小
    val statFs = StatFs(file.absolutePath)

    // 返回可用存储空间字节数
    return statFs.freeBytes
}

/**
 * 获取空闲内存比例
 *
 * @return Float 空闲内存比例，0表示没有空闲内存，1表示全部空闲内存
 */
fun getFreeMemoryRatio(): Float {
    // 获取最大内存大小
    val maxSize = StorageConfig.getMaxSize()

    // 如果最大内存为0，则返回0
    if (maxSize == 0L) {
        return 0F
    }

    // 计算目标内存大小
    val targetSize = StorageConfig.getTargetSize()

    // 重新计算目标内存大小，并限制其范围
    val newTargetSize = (maxSize - targetSize).coerceAtLeast(0L)

    // 如果目标内存大小为0，则返回0
    if (newTargetSize == 0L) {
        return 0F
    }

    // 计算空闲内存比例
    return newTargetSize.toFloat() / maxSize
}

/**
 * 获取系统状态栏高度
 *
 * @return 系统状态栏高度，如果无法获取则返回 0
 */
fun getStatusBarHeight(): Int {
    // 获取资源 ID
    val identifier = AppContext.get().resources.getIdentifier(
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    // 返回状态栏高度
    return if (identifier > 0) {
        AppContext.get().resources.getDimensionPixelSize(identifier)
    } else {
        0
    }
}


/**
 * 判断是否在主线程
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}


/**
 * 判断任意Activity的状态是否在可见的集合中
 */
fun isAnyActivityVisible(): Boolean {
    return ActivityTracker.activities().any {
        it.isActivityInVisibleState(true)
    }
}


/**
 * 一键清理内存
 *
 * 结束所有已安装应用的后台进程
 */
@SuppressLint("MissingPermission")
fun killBackgroundApps() {
    AppContext.launchTask {
        // 创建包名列表
        val processServiceList = LinkedList<String>()

        try {
            // 获取应用包管理实例
            val packageManager = AppContext.get().packageManager

            // 获取已安装的应用信息
            val installedServices = packageManager.getInstalledPackages(0)

            installedServices.forEach {
                // 添加到包名列表
                processServiceList.add(it.packageName)
            }
        } catch (e: Exception) {
        }

        // 清理内存
        processServiceList.forEach {
            try {
                AppContext.ensureReady()

                // 结束后台进程
                getActivityManager().killBackgroundProcesses(it)
            } catch (e: Exception) {
            }
        }
    }
}


/**
 * 检查网络连接状态
 */
fun isNetworkConnected(): Boolean {
    return try {
        // 获取连接管理器
        val connectivityManager =
            AppContext.get().getSystemService(ConnectivityManager::class.java)
                    as ConnectivityManager

        // 版本判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            connectivityManager.activeNetworkInfo?.run {
                // 检查是否连接
                isConnected
            } ?: false
        } else {
            // 获取活动网络
            connectivityManager.activeNetwork?.let {
                // 检查是否连接
                connectivityManager.getNetworkCapabilities(it)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } ?: false
        }
    } catch (e: Throwable) {
        false
    }
}


/**
 * 检查WiFi是否连接
 */
fun isWifiConnected(): Boolean {
    return try {
        // 获取连接管理器
        val connectivityManager =
            AppContext.get().getSystemService(ConnectivityManager::class.java)
                    as ConnectivityManager

        // 版本判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val networkInfo = connectivityManager.activeNetworkInfo
            (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI)
        } else {
            // 获取活动网络
            connectivityManager.activeNetwork?.let {
                // 检查是否连接
                connectivityManager.getNetworkCapabilities(it)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } ?: false
        }
    } catch (e: Throwable) {
        false
    }
}


/**
 * 将一个sp值转换为px值,保证尺寸大小不变
 */
@Deprecated(message = "", replaceWith = ReplaceWith("", "org.demo.utils.common.sp2px"))
fun spToPx(size: Int): Int {
    // 获取屏幕缩放比例
    val metrics = AppContext.get().resources.displayMetrics
    // 将一个sp值转换为px值
    return (size * metrics.scaledDensity + 0.5).toInt()
}

/**
 * 将一个dp值转换为px值,保证尺寸大小不变
 */
@Deprecated(message = "", replaceWith = ReplaceWith("", "org.demo.utils.common.dp2px"))
fun dpToPx(size: Int): Int {
    // 获取屏幕缩放比例
    val metrics = AppContext.get().resources.displayMetrics
    // 将一个dp值转换为px值
    return (size * metrics.density + 0.5F).toInt()
}

/**
 * 将一个dp值转换为px值,保证尺寸大小不变
 */
@Deprecated(message = "", replaceWith = ReplaceWith("", "org.demo.utils.common.dp2px"))
fun dpToPxRounded(size: Int): Int {
    // 获取屏幕缩放比例
    val metrics = AppContext.get().resources.displayMetrics
    // 将一个dp值转换为px值
    return (size * metrics.density + 0.5F).toInt()
}


/**
 * 判断是否为Android Q及以下
 */
fun isAndroidQOrEarlier(): Boolean {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
}


/**
 * 获取指定资源ID的字符串资源内容，可选传入参数
 *
 * @param resId Int 字符串资源ID
 * @param param String 可选参数，默认为null，不传时直接获取字符串
 * @return String 获取到的字符串资源内容，失败时返回空字符串
 */
fun getStringResource(
    resId: Int,
    param: String? = null
): String {
    return try {
        AppContext.get().resources.run {
            when {
                param != null -> {
                    // 带参数获取字符串
                    getString(resId, param)
                }

                else -> {
                    // 获取字符串
                    getString(resId)
                }
            }
        }
    } catch (e: Throwable) {
        ""
    }
}


/**
 * 设置并播放Lottie动画
 */
fun playLottieAnimation(
    lottieView: LottieAnimationView?,
    path: String,
    animation: String,
    repeatCount: Int = ValueAnimator.INFINITE
) {
    lottieView?.run {
        try {
            setImageAssetsFolder(path)
            setFailureListener { playPlaceholderAnimation() } // a missing animation (hidden asset name) plays an empty one
            setAnimation(animation)
            this.repeatCount = repeatCount
            playAnimation()
        } catch (e: Throwable) {
        }
    }
}


/**
 * 执行节流点击事件,防止重复点击
 *
 * @param intervalMs 执行事件的间隔时间,默认400ms
 * @param action 节流点击事件,这里使用函数类型参数
 */
fun View?.setThrottledClickListener(
    intervalMs: Long = 400,
    action: () -> Unit
) {
    // 避免空指针异常
    this ?: return
    // 设置点击监听器
    setOnClickListener {
        // 获取当前系统开机时间
        val currentClickTime = SystemClock.uptimeMillis()
        // 判断是否需要跳过
        if (currentClickTime - lastClickTime > intervalMs) {
            // 执行节流点击事件
            action()
            // 记录当前开机时间
            lastClickTime = currentClickTime
        }
    }
}

/**
 * 是否为安卓R及以上
 */
fun isAndroidROrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}


/**
 * 读取assets目录下的文本资源文件
 *
 * @param name 要读取的assets文件名称
 * @return 资源文件的文本内容，读取失败时返回 null
 */
fun readAssetText(name: String): String? {
    return try {
        // 使用AppContext获取assets管理器
        AppContext.get().run {
            assets.open(name).use { inputStream ->
                inputStream.readBytes().toString(Charsets.UTF_8)
            }
        }
    } catch (e: Throwable) {
        null
    }
}

/**
 * 检查Fragment所属的Activity是否存活
 */
fun Fragment.isFragmentAttached(): Boolean {
    return this@isFragmentAttached.activity?.isActivityAlive() ?: false
}


/**
 *  Activity 可见时执行，否则等到可见后再执行
 */
fun Activity?.runWhenActivityReady(action: () -> Unit) {
    // Activity 为空,不执行
    this ?: return
    // Activity 已销毁,不执行
    if (!isActivityAlive()) return

    if (isActivityInVisibleState()) {
        action() // Activity 已可见，立即执行
    } else {
        runOnVisibleState(this, action)
    }
}


/**
 * 创建一个独立的 FrameLayout 容器
 *
 */
fun AppCompatActivity.createContainerLayout(): FrameLayout {
    return FrameLayout(this).apply {
        id = View.generateViewId()  // 动态生成唯一ID
    }
}


/**
 * 安全地取消动画（移除所有监听器并停止动画）
 */
fun Animator?.cancelAnimator() {
    this ?: return                 // 处理空指针
    if (this is ValueAnimator) {
        this.removeAllUpdateListeners() // 清理更新监听器
    }
    this.removeAllListeners()           // 清理生命周期监听器
    this.cancel()                       // 停止动画
}


/**
 * Activity 进入可见状态时执行一次回调
 *
 * @param activity 目标 Activity
 * @param onVisible 进入可见状态时执行的回调
 */
fun runOnVisibleState(
    activity: Activity,
    onVisible: () -> Unit
) {
    if (!activity.isActivityAlive()) return
    val tracker = ActivityTracker.records[activity] ?: return
    val listener = object : StateListener {
        override fun onStateChanged(newState: ActivityState) {
            if (newState in visibleStates) {
                tracker.stateListeners.remove(this)
                onVisible()
            }
        }
    }
    // 添加到状态对象
    tracker.stateListeners.add(listener)
}


/**
 * 判断数值是否为正数
 *
 * @return Boolean 是则为 true，否则（包括为空）为 false
 */
fun Number?.isPositiveNumber(): Boolean {
    return when (this) {
        is Double -> this > 0.0

        is Float -> this > 0.0F

        is Long -> this > 0L

        is Int -> this > 0

        is Short -> this > 0

        is Byte -> this > 0

        else -> false
    }
}


/**
 * 将毫秒拆分为时、分、秒后拼接成字符串
 */
fun Long.formatDuration(): String {
    val hours = this / 3600000        // 1小时 = 3600000毫秒
    val remaining = this - hours * 3600000
    val minutes = remaining / 60000   // 1分钟 = 60000毫秒
    val seconds = (remaining - minutes * 60000) / 1000   // 1秒 = 1000毫秒

    return StringHelper.concatTriple(
        if (hours > 0) hours.toString() else "",
        if (minutes > 0) minutes.toString() else "",
        if (seconds > 0) seconds.toString() else "",
    )
}


/**
 * 获取存储总空间（字节）
 *
 * @return Long 存储总空间字节数
 */
fun getTotalStorageBytes(): Long {
    // 获取外部存储目录
    val file = Environment.getExternalStorageDirectory()

    // 获取虚拟存储目录大小
    val statFs = StatFs(file.absolutePath)

    // 返回存储总空间字节数
    return statFs.totalBytes
}

/**
 * 检查文件能否在指定偏移处写入
 *
 * @param offset 写入位置
 * @return 写入并同步成功返回 true，否则返回 false
 */
fun File.isWritableAtOffset(offset: Long): Boolean {
    var fileChannel: FileChannel? = null
    return try {
        val randomAccessFile = RandomAccessFile(this, "rw")
        fileChannel = randomAccessFile.channel

        fileChannel.write(
            ByteBuffer.allocate(1),
            offset,
        )

        randomAccessFile.fd.sync()
        true
    } catch (_: Exception) {
        false
    } finally {
        try {
            fileChannel?.close()
        } catch (_: Throwable) {
        }
    }
}


/**
 * 检查Activity是否已创建且未销毁
 *
 * @return Boolean :
 * - true : Activity 处于创建状态且未销毁
 * - false : Activity 已销毁或未创建
 */
fun Activity?.isActivityAlive(): Boolean {
    // Activity 为空,不执行
    this ?: return false
    // Activity 已销毁,不执行
    return !(isFinishing || isDestroyed)
}


/**
 * 检查Activity是否处于可见状态
 *
 * @param treatPausedAsVisible :
 * - false : 严格模式（仅 STARTED/RESUMED 视为可见）
 * - true : 宽松模式（PAUSED 也视为可见，默认关闭）
 * @return 返回 Activity 是否可见
 */
fun Activity.isActivityInVisibleState(treatPausedAsVisible: Boolean = false): Boolean {
    if (!isActivityAlive()) return false
    val tracker = ActivityTracker.records[this] ?: return false
    // 特殊情况处理 PAUSED 状态
    if (treatPausedAsVisible && tracker.state == ActivityState.PAUSED) return true
    // 常规状态判断
    return tracker.state in visibleStates
}


/**
 * 添加Fragment
 */
fun AppCompatActivity.addFragment(container: ViewGroup, fragment: Fragment) {
    try {
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(container.id, fragment)
        beginTransaction.commitAllowingStateLoss()
    } catch (e: Throwable) {
    }
}


/**
 * 设置底部导航栏 inset 监听器
 *
 * @param listener 回调函数，返回 bottomInset 值
 */
fun Activity.setBottomInsetListener(listener: (Int) -> Unit) {
    if (!isActivityAlive()) return
    // 设置监听
    window.decorView.setOnApplyWindowInsetsListener { _, insets ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 版本高于安卓R，读取导航栏 inset
            listener(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
        } else {
            listener(insets.systemWindowInsetBottom)
        }
        insets
    }
}


/**
 * 处理并保存位图图像为PNG文件，并返回可能发生的异常信息
 *
 * @param output 保存图像的目标文件
 * @return Exception? 如果发生异常，返回异常对象，否则返回 null
 */
fun Bitmap.saveBitmapAsPng(
    output: File,
): Exception? {
    return try {
        // 创建数组流
        val outputStream = ByteArrayOutputStream()
        // 写出数据
        compress(
            Bitmap.CompressFormat.PNG,
            100,
            outputStream,
        )
        // 处理后的字节码数据
        val imageBytes = outputStream.toByteArray()
        output.writeBytes(imageBytes)
        null
    } catch (e: Exception) {
        e
    }
}

/**
 * 从 assets 加载 Bitmap，失败时返回占位位图
 */
fun loadBitmapFromAssets(fileName: String): Bitmap {
    return try {
        BitmapFactory.decodeStream(
            AppContext.get().assets.open(fileName)
        )
    } catch (e: Exception) {
        placeholderBitmap.value
    }
}


// The same helpers in the call form (receiver as first argument) that many callers use.

@JvmName("setThrottledClickListenerOf")
fun setThrottledClickListener(view: View?, intervalMs: Long = 400, action: () -> Unit) =
    view.setThrottledClickListener(intervalMs, action)

@JvmName("isFragmentAttachedOf")
fun isFragmentAttached(fragment: Fragment): Boolean = fragment.isFragmentAttached()

@JvmName("runWhenActivityReadyOf")
fun runWhenActivityReady(activity: Activity?, action: () -> Unit) = activity.runWhenActivityReady(action)

@JvmName("createContainerLayoutOf")
fun createContainerLayout(activity: AppCompatActivity): FrameLayout = activity.createContainerLayout()

@JvmName("cancelAnimatorOf")
fun cancelAnimator(animator: Animator?) = animator.cancelAnimator()

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

@JvmName("isActivityAliveOf")
fun isActivityAlive(activity: Activity?): Boolean = activity.isActivityAlive()

@JvmName("addFragmentOf")
fun addFragment(activity: AppCompatActivity, container: ViewGroup, fragment: Fragment) =
    activity.addFragment(container, fragment)

fun playLottie(lottieView: LottieAnimationView?, path: String, animation: String) =
    playLottieAnimation(lottieView, path, animation)

/** Runs the action every intervalMs on the given context for as long as it answers true. */
fun runPeriodically(context: CoroutineContext, intervalMs: Long, action: () -> Boolean): Job =
    AppContext.launch {
        withContext(context) {
            while (action()) delay(intervalMs)
        }
    }

/** Hands the bottom navigation-bar inset of the insets to the listener. */
fun dispatchBottomInset(listener: (Int) -> Unit, view: View, insets: WindowInsets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        listener(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
    } else {
        listener(insets.systemWindowInsetBottom)
    }
}

/** getStringResource in the receiver form: R.string.x.getStringResource(). */
@JvmName("getStringResourceOf")
fun Int.getStringResource(param: String? = null): String = getStringResource(this, param)

// The same helpers under the names other callers use.

fun getCachedIntI(): Int = getPendingIntentFlags()

fun getCachedIntF(): Int = getScreenWidth()

fun getCachedIntG(): Int = getScreenWidth()

fun screenWidth(): Int = getScreenWidth()

fun screenHeight(): Int = getScreenHeight()

fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = AppContext.launch(block)

fun periodicLoop(context: CoroutineContext, intervalMs: Long, action: () -> Boolean): Job =
    runPeriodically(context, intervalMs, action)

/** Where the stripped debug trace stood. */
fun traceStep() {}

val storageSizeLazy: Lazy<Long?> = lazy { runCatching { getTotalStorageBytes() }.getOrNull() }
