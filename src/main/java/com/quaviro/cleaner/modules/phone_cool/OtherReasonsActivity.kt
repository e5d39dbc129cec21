package com.quaviro.cleaner.modules.phone_cool

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.cache.async.showToast
import app.StringDecoder
import app.ui.binding.TitleTwoTextBinding
import app.zalnorex.ui.AnalyticsSetupA as UsefulFeedbackEvent
import app.zalnorex.ui.AnalyticsSetupB as UselessFeedbackEvent
import com.quaviro.cleaner.R
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class OtherReasonsActivity : AppCompatActivity() {

    private lateinit var binding: TitleTwoTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleTwoTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setTitleWithAction(R.string.text_other_reasons.getStringResource()) {
            onBackPressed()
        }
        binding.secondaryText.setThrottledClickListener {
            RemoteConfig.reader.sendEvent(StringDecoder.decode(""), UselessFeedbackEvent)
            R.string.text_toast_bad.getStringResource().showToast()
            finish()
        }
        binding.primaryText.setThrottledClickListener {
            RemoteConfig.reader.sendEvent(StringDecoder.decode(""), UsefulFeedbackEvent)
            R.string.text_toast_good.getStringResource().showToast()
            finish()
        }
    }

}
