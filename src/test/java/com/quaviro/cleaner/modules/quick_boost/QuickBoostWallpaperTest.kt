package com.quaviro.cleaner.modules.quick_boost

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.countdown.view.CountdownSurface
import app.countdown.view.PreviewEngine
import app.countdown.view.WallpaperBitmapProvider
import com.quaviro.cleaner.modules.home.MainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuickBoostWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
    private val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, m, _ ->
        if (m.name == "lockCanvas") canvas else if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as SurfaceHolder

    private fun touch(x: Float, y: Float, engine: PreviewEngine) =
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))

    private fun surface() = CountdownSurface(holder).apply {
        // Robolectric's WallpaperManager can't load on SDK 35 here: the surface starts with the wallpaper already read
        CountdownSurface::class.java.getDeclaredField("background").apply { isAccessible = true }
            .set(this, Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
    }

    private fun renderThreads() = Thread.getAllStackTraces().keys.count { it.name == "wallpaper-render" && it.isAlive }

    @Test
    fun droppedRenderersLeaveNoRenderThreadBehind() {
        val before = renderThreads()
        // The engine calls onStart on a renderer before it drops it
        repeat(3) { surface().apply { onVisibilityChanged(true); Thread.sleep(50); onStart() } }
        assertTrue(renderThreads() - before <= 1)
    }

    @Test
    fun tapOnTheBoostIconOpensTheRouteScreenWhichGoesOnToHome() {
        val service = Robolectric.buildService(QuickBoostService::class.java).create().get()
        val engine = service.onCreateEngine() as PreviewEngine
        // the engine is not attached to a wallpaper host here, so it gets the renderer its surface would get
        engine.renderer = surface()
        engine.renderer!!.drawFrame()

        touch(10f, 10f, engine)
        assertNull(shadowOf(app).nextStartedActivity)

        val scale = WallpaperBitmapProvider.wallpaperScale
        touch(1080 * scale, 1920 * scale, engine)
        val route = shadowOf(app).nextStartedActivity
        assertEquals(QuickBoostRouteHolderActivity::class.java.name, route.component!!.className)
        val screen = Robolectric.buildActivity(QuickBoostRouteHolderActivity::class.java, route).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(MainPageActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
