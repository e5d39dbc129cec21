package app.networktest.drawables

import androidx.core.content.res.ResourcesCompat
import app.cache.async.AppContext
import com.quaviro.cleaner.R

object DrawableCache {
    @JvmField val checkedIcon = lazy {
        ResourcesCompat.getDrawable(AppContext.get().resources, R.drawable.checkbox_checked, null)
    }
    @JvmField val uncheckedIcon = lazy {
        ResourcesCompat.getDrawable(AppContext.get().resources, R.drawable.checkbox_uncheck, null)
    }
}
