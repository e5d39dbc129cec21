package com.quaviro.cleaner

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.net.ServerSetting
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress
import java.time.Duration

/**
 * The start command: runs the app in its host, Robolectric, doing the host's and the device's part (README, "Start
 * the app", lists the options). Starts the manifest's launcher activity (or the one named), runs the main looper in
 * step with real time for the wait, creating the services the app starts and binds, types the texts, taps each named
 * view in order (following the activity a tap starts), and after each step prints the current activity, the visible
 * texts, any dialog, toast or notification, and saves a screenshot to target/screenshots/step-N.png. An exception
 * that reaches a thread uncaught closes the app, as on a device: it is printed as `== crash:` and the run ends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [LaunchApp.NetworkLookup::class])
class LaunchApp {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val wait = Duration.ofMillis(System.getProperty("app.wait", "3000").toLong())
    private var step = 0
    private val services = HashMap<String, ServiceController<Service>>()
    private var startId = 0
    @Volatile private var crash: Throwable? = null
    private var current: Activity? = null

    @Test
    fun launch() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        val server = if (System.getProperty(ServerSetting.PROPERTY) == "local") server() else null
        try {
            seed()
            var activity = settle(start(Class.forName(startClass()), startIntent()))
            report(activity)
            for ((name, text) in prop("app.text").map { it.split('=', limit = 2) }) {
                val field = activity.findViewById<TextView>(app.resources.getIdentifier(name, "id", app.packageName))
                println("== type $name" + if (field == null) " (not on screen)" else "")
                field?.apply { requestFocus(); setText(text) }
            }
            for (name in prop("app.taps")) {
                val view = find(activity, name)
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                println("== tap $name" + if (view == null) " (not on screen)" else if (target == null) " (not clickable)" else "")
                target?.performClick()
                activity = settle(activity)
                report(activity)
            }
        } catch (e: Throwable) {
            val cause = crash ?: e
            val root = generateSequence(cause) { it.cause }.last()
            val frame = sequenceOf(root, cause).flatMap { it.stackTrace.asSequence() }
                .firstOrNull { File("src/main/java/" + it.className.substringBeforeLast('.').replace('.', '/')).isDirectory }
            if (crash == null && frame == null) throw e // the runner's own fault
            runCatching { report(current!!) } // the screen the app closed on
            println("== crash: $cause" + (if (root !== cause) ", caused by $root" else "") + " (at ${frame ?: "no app frame"})")
        } finally {
            server?.shutdown()
        }
    }

    private fun prop(name: String) = System.getProperty(name, "").split(',').filter { it.isNotBlank() }

    private fun startClass(): String {
        val named = System.getProperty("app.intent", "")
        if (named.isNotBlank()) return if (named.startsWith(".")) app.packageName + ".modules" + named else named
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
    }

    private fun startIntent(): Intent {
        val intent = Intent(app, Class.forName(startClass()))
        if (System.getProperty("app.intent", "").isBlank()) {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        prop("app.extras").forEach { val (k, v) = it.split('=', limit = 2); intent.putExtra(k, v) }
        return intent
    }

    /** Creates the activity and shows its window, as the window manager does (so window-bound animations run). */
    @Suppress("UNCHECKED_CAST")
    private fun start(cls: Class<*>, intent: Intent): Activity =
        Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get().also {
            current = it
            ReflectionHelpers.callInstanceMethod<Any>(it.window.decorView.viewRootImpl, "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }

    /** Runs the looper for the wait; follows each activity the current one started. */
    private fun settle(start: Activity): Activity {
        var activity = start
        repeat(5) {
            runFor(wait)
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            if (activity.isFinishing) report(activity)
            println("== started ${next.component?.className ?: next.action}")
            val cls = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) return activity
            activity = start(cls, next)
        }
        return activity
    }

    /** Runs the main looper in step with real time (app code reads both clocks), starting the services the app started. */
    private fun runFor(time: Duration) {
        var last = System.currentTimeMillis()
        val end = last + time.toMillis()
        while (last < end) {
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            startServices()
            crash?.let { throw it }
        }
    }

    /** Creates (once) and starts each declared service the app started; Robolectric lists a bind's intent there too. */
    @Suppress("UNCHECKED_CAST")
    private fun startServices() {
        val bound = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(
            shadowOf(ShadowInstrumentation.getInstrumentation()), "realBoundServices"), "records") as Map<*, *>
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: continue
            if (bound.keys.any { (it as android.content.ComponentName).className == name }) continue
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** For `id#n`, the n-th shown view with that id, counted from the top (1 first; `id` alone: the first), in a dialog first. */
    private fun find(activity: Activity, spec: String): View? {
        val id = app.resources.getIdentifier(spec.substringBefore('#'), "id", app.packageName)
        val n = spec.substringAfter('#', "1").toInt()
        fun all(v: View): List<View> = if (!v.isShown) emptyList() else
            listOfNotNull(v.takeIf { it.id == id }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        return roots.map { root -> all(root).sortedBy { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { it[1] * 10000 + it[0] } } }
            .firstOrNull { it.size >= n }?.get(n - 1)
    }

    private fun seed() {
        System.setProperty("robolectric.bindRealServices", "true") // binds a declared service to its own binder
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        if (System.getProperty("app.user") == "returning") {
            base.core.util.common.AppSettings.setLaunched()
            base.core.util.common.AppSettings.setPrivacyAccepted()
        }
        // the device's shared storage; all-files access as on a fresh install (not granted) unless app.storage=granted
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
            app.packageName, if (System.getProperty("app.storage") == "granted") AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        val root = Environment.getExternalStorageDirectory()
        for (spec in prop("app.files")) {
            val (path, size) = spec.split(':')
            File(root, path).apply { parentFile?.mkdirs() }.writeBytes(ByteArray(size.toInt()))
        }
        for (pkg in prop("app.apps")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; name = pkg }
            })
            // every installed app has an icon, as on a device
            shadowOf(app.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable(0xFF43A047.toInt()))
        }
        System.getProperty("app.battery")?.let {
            val (level, temp, volts) = (it.split(':') + "3850").map(String::toInt)
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temp).putExtra(BatteryManager.EXTRA_VOLTAGE, volts))
            shadowOf(app.getSystemService(BatteryManager::class.java)).apply {
                setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)
                setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, level * 40_000) // a 4000 mAh battery
            }
        }
        System.getProperty("app.wifi")?.let { wifi(it == "on") }
        // memory and storage in GB, total:available
        val (memTotal, memFree) = System.getProperty("app.memory", "6:2.5").split(':').map { (it.toDouble() * (1 shl 30)).toLong() }
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = memTotal; availMem = memFree })
        val (diskTotal, diskFree) = System.getProperty("app.disk", "64:23").split(':').map { (it.toDouble() * (1 shl 30) / ShadowStatFs.BLOCK_SIZE).toInt() }
        for (dir in listOf(Environment.getDataDirectory(), root)) ShadowStatFs.registerStats(dir, diskTotal, diskFree, diskFree)
        // the media player plays the app's raw sounds for their length (8-bit or 16-bit PCM WAV)
        for (field in R.raw::class.java.fields) {
            val id = field.getInt(null)
            val wav = app.resources.openRawResource(id).use { it.readBytes() }
            val byteRate = java.nio.ByteBuffer.wrap(wav, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$id"),
                ShadowMediaPlayer.MediaInfo(((wav.size - 44) * 1000L / byteRate).toInt(), 0))
        }
    }

    /** On: connected to a Wi-Fi network (active, with its capabilities and connection info); off: Wi-Fi disabled. */
    private fun wifi(on: Boolean) {
        val wm = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION")
        wm.isWifiEnabled = on
        if (!on) return
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x1701A8C0; dns1 = 0x0101A8C0; gateway = 0x0101A8C0 })
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).apply {
                setSSID("\"Home\""); setBSSID("02:00:00:00:01:00"); setInetAddress(InetAddress.getByName("192.168.1.23"))
                setSupplicantState(SupplicantState.COMPLETED); setRssi(-50); setLinkSpeed(300); setFrequency(5180)
            }
        })
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTED)
        shadowOf(cm).setActiveNetworkInfo(info)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info)
        val network = cm.activeNetwork!!
        shadowOf(cm).addNetwork(network, info)
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** A server on this machine that the app's server setting points at: it answers every request and prints it. */
    private fun server() = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                println("== server: ${request.method} ${request.path} (${request.bodySize} bytes)")
                return if (request.path!!.startsWith("/download")) MockResponse().setBody(Buffer().write(ByteArray(8 shl 20)))
                else MockResponse()
            }
        }
        start()
        System.setProperty(ServerSetting.PROPERTY, url("/").toString())
    }

    /** A network's name lookup (Wi-Fi requests go through it), which Robolectric leaves to a libcore call the JVM lacks. */
    @Implements(Network::class)
    class NetworkLookup : ShadowNetwork() {
        @Implementation
        protected fun getAllByName(host: String): Array<InetAddress> = InetAddress.getAllByName(host)
    }

    private fun report(activity: Activity) {
        println("== activity: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
            println("== dialog: ${d.javaClass.name}")
            d.window?.decorView?.let { v -> texts(v).forEach { println("  $it") } }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("== toast: $it") }
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).allNotifications.forEach { n ->
            println("== notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            listOfNotNull(n.contentView, n.bigContentView).map { texts(it.apply(app, FrameLayout(app))).joinToString(" | ") }
                .distinct().forEach { println("  views: $it") }
        }
        val root = activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/screenshots/step-${step++}.png").apply { parentFile?.mkdirs() }
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: $out")
        }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
