package app.networktest.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.async.getCachedIntF
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.ui.binding.TwoTextBinding

/**
 * Show a hint dialog when there is no Wi-Fi connection
 */
class NoWifiDialog(context: Activity, private val onContinue: () -> Unit) : Dialog(context) {

    init {
        StringDecoder.decode(
            ""
        )
        StringDecoder.decode(
            ""
        )
    }

    private val binding = lazy {
        TwoTextBinding.inflate(LayoutInflater.from(context))
            .also {
                StringDecoder.decode(
                    ""
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)

        window?.attributes?.width = (getCachedIntF() / 360f * 300).toInt()
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes = window?.attributes

        with(binding.value) {
            titleText.setThrottledClickListener {
                this@NoWifiDialog.runCatching {
                    dismiss()
                }
            }

            valueText.setThrottledClickListener {
                this@NoWifiDialog.runCatching {
                    dismiss()
                }
                onContinue()
            }
        }
    }
}
