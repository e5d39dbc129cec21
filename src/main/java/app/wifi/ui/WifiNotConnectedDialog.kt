package app.wifi.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.async.setThrottledClickListener
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import app.ui.binding.IconPairCardBinding
import com.quaviro.cleaner.R

/**
 * Full-screen dialog for the Wi-Fi-not-connected state. Cancelling it or tapping the close
 * icon finishes the host activity; the confirm label opens another screen and closes the dialog.
 */
class WifiNotConnectedDialog(val mActivity: Activity) :
    Dialog(mActivity, R.style.permission_dialog) {

    val binding: IconPairCardBinding by lazy {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_wifi_not_connected, null, false)
        val iconOne = view.findViewById<ImageView>(R.id.iv_dialog_close)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.iv_dialog_close))
        val iconTwo = view.findViewById<ImageView>(R.id.iv_title)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.iv_title))
        val negative = view.findViewById<TextView>(R.id.tv_got_it)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.tv_got_it))
        val positive = view.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.tv_title))
        val background = view.findViewById<View>(R.id.view_background)
            ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(R.id.view_background))
        IconPairCardBinding(view as ConstraintLayout, iconOne, iconTwo, negative, positive, background)
    }

    override fun cancel() {
        super.cancel()
        mActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        RemoteConfig.syncLegacyDrawableMap(StringDecoder.decode(""))
        setCanceledOnTouchOutside(false)
        window?.let { dialogWindow ->
            val params = dialogWindow.attributes
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
            dialogWindow.setGravity(17)
        }
        setThrottledClickListener(binding.label1) {
            RemoteConfig.syncLegacyDrawableMap(StringDecoder.decode(""))
            mActivity.startActivity(Intent(StringDecoder.decode("")))
            RemoteConfig.syncLegacyDrawable(this)
        }
        setThrottledClickListener(binding.icon1) {
            RemoteConfig.syncLegacyDrawable(this)
            mActivity.finish()
        }
    }
}
