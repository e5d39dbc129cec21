package app.cache.async

import android.graphics.Bitmap

object PlaceholderBitmapProvider : () -> Bitmap {
    override fun invoke(): Bitmap {
        return Bitmap.createBitmap(6, 6, Bitmap.Config.RGB_565)
    }
}
