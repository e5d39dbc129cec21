package app.countdown.view

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.dpToPx
import app.cache.async.getCachedIntG
import app.cache.async.saveBitmapAsPng
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quaviro.cleaner.R
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import java.io.File

object WallpaperBitmapProvider {

    private val wallpaperCacheFile = File(AppContext.get().filesDir, StringDecoder.decode(""))
    var wallpaperScale: Float = 0.673f

    val largeIconSize = dpToPx(54)
    @JvmField val smallIconSize = dpToPx(42)
    val iconMargin = dpToPx(6)

    private val nightStartTime = RemoteConfig.getLong(StringDecoder.decode(""))
    private val dayStartTime = RemoteConfig.getLong(StringDecoder.decode(""))

    private val morningRange = 0 to 74
    private val afternoonRange = 76 to 150
    private val eveningRange = 152 to 226

    fun getSmallIconX() = (getCachedIntG() * wallpaperScale - smallIconSize / 2).toInt()

    fun getLargeIconX() = (getCachedIntG() * wallpaperScale - largeIconSize / 2).toInt()

    fun applyTimeRange(time: Int, drawable: LottieDrawable?) {
        if (drawable == null) return

        when {
            time >= dayStartTime -> drawable.setMinAndMaxFrame(eveningRange.first, eveningRange.second)
            time in nightStartTime..<dayStartTime -> drawable.setMinAndMaxFrame(
                afternoonRange.first,
                afternoonRange.second
            )

            else -> drawable.setMinAndMaxFrame(morningRange.first, morningRange.second)
        }
    }

    @SuppressLint("MissingPermission")
    fun loadWallpaperBitmap(width: Int, height: Int): Bitmap {
        try {
            wallpaperCacheFile.delete()
        } catch (ignored: Exception) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val wallpaperManager = WallpaperManager.getInstance(AppContext.get())
                val file = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM)
                val wallpaperBitmap = BitmapFactory.decodeFileDescriptor(file.fileDescriptor)
                // 获取成功直接缓存为png
                if (wallpaperBitmap != null) {
                    AppContext.launchInBackground {
                        wallpaperBitmap.saveBitmapAsPng(wallpaperCacheFile)
                    }
                    val bitmap = when {
                        // 图片较小进行放大
                        wallpaperBitmap.width < width || wallpaperBitmap.height < height -> Bitmap.createScaledBitmap(
                            wallpaperBitmap,
                            width,
                            height,
                            true
                        )
                        // 其他情况直接返回获取的bitmap
                        else -> wallpaperBitmap
                    }
                    return bitmap
                }
            } catch (ignored: Exception) {
            }
        }

        try {
            val wallpaperManager = WallpaperManager.getInstance(AppContext.get())
            val wallpaperDrawable = wallpaperManager.drawable
            if (wallpaperDrawable is BitmapDrawable) {
                AppContext.launchInBackground {
                    wallpaperDrawable.bitmap.saveBitmapAsPng(wallpaperCacheFile)
                }
                val bitmap = wallpaperDrawable.bitmap
                return when {
                    // 图片较小，进行放大
                    bitmap.width < width || bitmap.height < height -> Bitmap.createScaledBitmap(
                        bitmap,
                        width,
                        height,
                        true
                    )
                    // 其他直接返回
                    else -> bitmap
                }
            }
        } catch (ignored: Exception) {
        }

        // 以上都获取不到，返回默认图片
        val defaultBitmap = BitmapFactory.decodeResource(
            AppContext.get().resources,
            R.drawable.quick_boost_wallpaper_default
        )

        // 取宽高较大者，缩放为正方形
        val scaledBitmap = if (width > height) {
            Bitmap.createScaledBitmap(defaultBitmap, width, width, true)
        } else {
            Bitmap.createScaledBitmap(defaultBitmap, height, height, true)
        }
        defaultBitmap.recycle()
        return scaledBitmap
    }

    fun applyTimeRangeToView(time: Int, view: LottieAnimationView?) {
        if (view == null) return

        val drawable = view.drawable
        applyTimeRange(time, drawable as? LottieDrawable)
    }

}
