package app.boost.callbacks

import app.cache.async.getStringResource
import app.process.filter.AppScanner
import com.quaviro.cleaner.R

fun updateAppCountLabel(fragment: BoostMildFragment) {
    val context = fragment.context

    fragment.apps = if (context != null) {
        val list = AppScanner.collectAppEntries(context)
        list
    } else {
        null
    }

    fragment.binding?.label1?.text = getStringResource(
        R.string.boost_device_app, (fragment.apps?.size ?: 0).toString()
    )

}
