package app.ads.banner

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.StringDecoder
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import com.quaviro.cleaner.R

class PromptDialog(
    context: Activity,
    val descType: Int,
    val onClick: (PromptDialog) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_home_rad_prompter)

        this.window?.attributes?.width = -1
        this.window?.attributes?.height = -1
        this.window?.setBackgroundDrawable(ColorDrawable(0))
        this.window?.attributes = this.window?.attributes

        this.setCancelable(true)
        this.setCanceledOnTouchOutside(false)

        val textView = this@PromptDialog.findViewById<TextView>(R.id.text)


        when (descType) {
            1 -> {
                textView.text =
                    getStringResource(R.string.home_rad_dialog_desc_junk)
            }

            2 -> {
                textView.text =
                    getStringResource(R.string.home_rad_dialog_desc_boost)
            }

            else -> throw IllegalStateException((StringDecoder.decode("") + descType).toString())

        }

        findViewById<View>(R.id.button)

            .setThrottledClickListener(800L) {

                onClick(this@PromptDialog)

            }

    }

}
