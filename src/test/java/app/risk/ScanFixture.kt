package app.risk

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.scan.aidl.ScanService
import com.ap.use.ScanEngineService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Three installed apps, and the stand-in scan engine bound when the app binds its service. */
fun seedAppsAndScanEngine() {
    val app = RuntimeEnvironment.getApplication()
    for (pkg in listOf("com.example.mail", "com.example.game", "com.example.notes")) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
        })
    }
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, ScanEngineService::class.java), ScanService.Stub.Engine(app))
}
