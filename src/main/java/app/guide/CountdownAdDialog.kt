package app.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.cache.async.getStringResource
import app.cache.async.launchTask
import app.cache.async.screenHeight
import app.cache.async.screenWidth
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CountdownAdDialog(context: Activity) : Dialog(context) {

    var onContinue: Runnable? = null
    var onSkip: Runnable? = null
    private var finished = false
    private var countdownJob: Job? = null

    companion object {
        val adMode = RemoteConfig.getLong(StringDecoder.decode(""))
        private val countdownSeconds = RemoteConfig.getLong(StringDecoder.decode(""))
    }

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_before_ads)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val layoutParams = window?.attributes
        layoutParams?.width = screenWidth()
        layoutParams?.height = screenHeight()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes = window?.attributes

        val txtSkip = findViewById<TextView>(R.id.tvSkip)
        val btnContinue = findViewById<Button>(R.id.btnContinue)

        if (adMode == 1L) {
            txtSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            txtSkip.setThrottledClickListener {
                RemoteConfig.dismissSafely(this@CountdownAdDialog)
                onSkip?.run()
                finished = true
            }
        } else {
            txtSkip.visibility = View.GONE
        }

        btnContinue.setThrottledClickListener {
            RemoteConfig.dismissSafely(this@CountdownAdDialog)
            onContinue?.run()
            finished = true
        }

        // Counts down on the button and presses it when the time runs out.
        countdownJob = launchTask {
            var remaining = countdownSeconds
            while (isActive && !finished) {
                btnContinue.text = R.string.dialog_affirm_ok.getStringResource() + "($remaining)"
                delay(1000)
                remaining--
                if (remaining < 1) break
            }
            if (isActive && !finished) {
                btnContinue.performClick()
            }
        }

        setOnDismissListener {
            countdownJob?.cancel()
        }
    }
}
