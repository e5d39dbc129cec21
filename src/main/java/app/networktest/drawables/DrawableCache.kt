package app.networktest.drawables

import androidx.core.content.res.ResourcesCompat
import app.cache.async.AppContext
import com.quaviro.cleaner.R

object DrawableCache {
    val checkedIcon by lazy {
        ResourcesCompat.getDrawable(AppContext.get().resources, R.drawable.checkbox_checked, null)
    }
    val uncheckedIcon by lazy {
        ResourcesCompat.getDrawable(AppContext.get().resources, R.drawable.checkbox_uncheck, null)
    }
}
