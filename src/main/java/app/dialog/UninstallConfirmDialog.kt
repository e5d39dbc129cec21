package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.ui.binding.DialogAffirmUninstallBinding
import com.quaviro.cleaner.R
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class UninstallConfirmDialog(
    context: Context,
    val appName: String,
    val itemCount: Int,
    val callback: UninstallAdapter.UninstallActionListener,
) : BaseBottomDialog<ViewBinding>(context) {

    val binding = DialogAffirmUninstallBinding.inflate(LayoutInflater.from(context))

    override fun createBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogTitle.text = appName
        binding.tvUninstallHint.text = if (itemCount > 1) getStringResource(R.string.popup_uninstall_affirm_pl) else getStringResource(R.string.popup_uninstall_affirm)
        binding.dialogAffirmPositive.setThrottledClickListener {
            try { dismiss(); RemoteConfig.reportEvent(StringDecoder.decode("")) } catch (e: Exception) {}
            callback.onConfirm()
        }
        binding.dialogAffirmNegative.setThrottledClickListener {
            try { dismiss() } catch (e: Exception) {}
            callback.onDismiss()
        }
    }
}
