package com.quaviro.cleaner.modules.fivestar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.monitor.storage.SpanUtils
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.ui.binding.SearchBarBinding
import app.ui.prefs.FeedbackSender
import app.ui.prefs.webAppProxy
import com.quaviro.cleaner.R

class FeedbackActivity : AppCompatActivity() {
    lateinit var binding: SearchBarBinding
    var hasEdited = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_feedback, null, false)
        // Tracks which view is being looked up so a missing one can be reported
        var id = R.id.iv_comment_close
        val closeView = view.findViewById<ImageView>(R.id.iv_comment_close)
        if (closeView != null) {
            id = R.id.textField
            val textField = view.findViewById<EditText>(R.id.textField)
            if (textField != null) {
                id = R.id.tv_comment_submit
                val submitView = view.findViewById<TextView>(R.id.tv_comment_submit)
                if (submitView != null) {
                    id = R.id.tv_comment_title
                    val titleView = view.findViewById<TextView>(R.id.tv_comment_title)
                    if (titleView != null) {
                        id = R.id.tv_num
                        val numView = view.findViewById<TextView>(R.id.tv_num)
                        if (numView != null) {
                            id = R.id.tv_quick_survey
                            val surveyView = view.findViewById<TextView>(R.id.tv_quick_survey)
                            if (surveyView != null) {
                                val binding = SearchBarBinding(view as ConstraintLayout, closeView, textField,
                                    submitView, titleView, numView, surveyView)
                                this.binding = binding
                                setContentView(binding.root)
                                RemoteConfig.tracker.logEvent(StringDecoder.decode(""))
                                binding.iconView.setThrottledClickListener {
                                    finish()
                                }
                                binding.hintView.setThrottledClickListener {
                                    RemoteConfig.tracker.logEvent(StringDecoder.decode(""))
                                    RemoteConfig.tracker.webAppProxy(StringDecoder.decode(""), FeedbackSender(this))
                                    finish()
                                }
                                binding.inputField.addTextChangedListener(object : TextWatcher {

                                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                                        if (!hasEdited) {
                                            hasEdited = true
                                            RemoteConfig.tracker.logEvent(StringDecoder.decode(""))
                                        }
                                        binding.hintView.isEnabled = !text.isNullOrEmpty()
                                        if ((text?.length ?: 0) > 0) {
                                            binding.rightLabel.text = ""
                                            val orangeNum = SpanUtils.styledText("${text!!.length}/",
                                                ContextCompat.getColor(this@FeedbackActivity, R.color.feedback_count), 12) // the hidden colour text can't be parsed
                                            binding.rightLabel.append(orangeNum)
                                            binding.rightLabel.append(StringDecoder.decode(""))
                                        } else {
                                            binding.rightLabel.text = StringDecoder.decode("")
                                        }
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence?, start: Int, count: Int, after: Int,
                                    ) {

                                    }

                                    override fun afterTextChanged(s: Editable?) {

                                    }
                                })
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onResume() {
        super.onResume()
        binding.inputField.isFocusable = true
        binding.inputField.isFocusableInTouchMode = true
        binding.inputField.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
