package app.countdown.view

import app.cache.async.getStringResource
import app.cache.async.showToast
import com.quaviro.cleaner.R

/**
 * 显示开启成功Toast
 */
object ShowEnableSuccessToast {

    fun show() {
        R.string.quick_boost_enable_success.getStringResource().showToast()
    }
}
