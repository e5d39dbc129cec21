package app.clean.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.cache.async.playLottieAnimation
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.ui.binding.AnimatedCardBinding
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.R

class PermissionDialog(
    private val mContext: Context,
    private val block: (Boolean) -> Unit
) : Dialog(mContext, R.style.permission_dialog) {

    private val binding by lazy {
        AnimatedCardBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.CENTER)
        }

        playLottieAnimation(binding.animation, StringDecoder.decode(""), StringDecoder.decode(""))

        binding.label4.setThrottledClickListener {
            block(true)
            RemoteConfig.safeDismiss(this)
        }
        binding.label1.setThrottledClickListener {
            block(false)
            RemoteConfig.safeDismiss(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.animation.cancelAnimation()
    }
}
