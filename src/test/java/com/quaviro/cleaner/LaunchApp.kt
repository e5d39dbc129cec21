package com.quaviro.cleaner

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command: runs the app in its host, Robolectric, as Android would.
 *   mvn -q test -Dtest=LaunchApp [-Dapp.intent=<activity class or action>] [-Dapp.extras=k=v,...]
 *       [-Dapp.wait=<ms>] [-Dapp.taps=<view id name>,...] [-Dapp.files=<path under external storage>:<bytes>,...]
 *       [-Dapp.apps=<package>,...] [-Dapp.battery=<level>:<tenths of a degree>] [-Dapp.wifi=on|off]
 *       [-Dapp.user=returning]
 * Starts the manifest's launcher activity (or the one named), runs the main looper for the wait so the
 * app's timers fire, taps each named view in order (following the activity a tap starts), and after each
 * step prints the current activity, the visible texts, any dialog, toast or notification, and saves a
 * screenshot to target/screenshots/step-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val wait = Duration.ofMillis(System.getProperty("app.wait", "3000").toLong())
    private var step = 0

    @Test
    fun launch() {
        seed()
        var activity: Activity = Robolectric.buildActivity(Class.forName(startClass()) as Class<Activity>, startIntent())
            .setup().get()
        activity = settle(activity)
        report(activity)
        for (name in prop("app.taps")) {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            val view = activity.window.decorView.findViewById<View>(id)
                ?: ShadowDialog.getLatestDialog()?.findViewById(id)
            println("== tap $name" + if (view == null) " (not on screen)" else "")
            view?.performClick()
            activity = settle(activity)
            report(activity)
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

    /** Runs the looper for the wait; follows each activity the current one started. */
    private fun settle(start: Activity): Activity {
        var activity = start
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(wait)
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            if (activity.isFinishing) report(activity)
            println("== started ${next.component?.className ?: next.action}")
            val cls = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) return activity
            activity = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
        }
        return activity
    }

    private fun seed() {
        if (System.getProperty("app.user") == "returning") {
            base.core.util.common.AppSettings.setLaunched()
            base.core.util.common.AppSettings.setPrivacyAccepted()
        }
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
        }
        System.getProperty("app.battery")?.let {
            val (level, temp) = it.split(':')
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level.toInt()).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temp.toInt()))
        }
        System.getProperty("app.wifi")?.let {
            val wifi = app.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
            @Suppress("DEPRECATION")
            wifi.isWifiEnabled = it == "on"
        }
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
        shadowOf(nm).allNotifications.forEach {
            println("== notification: ${it.extras.getCharSequence("android.title")} / ${it.extras.getCharSequence("android.text")}")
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
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
