package com.quaviro.cleaner.modules.quick_boost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.cache.async.getStringResource
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.SimpleTitle

class QuickBoostHasSetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_quick_boost_has_set, null, false)
        
        val titleLayout = rootView.findViewById<SimpleTitle>(R.id.titleLayout)
        if (titleLayout == null) {
            throw NullPointerException(StringDecoder.decrypt("") + rootView.resources.getResourceName(R.id.titleLayout))
        }
        val titleText = rootView.findViewById<TextView>(R.id.titleText)
        if (titleText == null) {
            throw NullPointerException(StringDecoder.decrypt("") + rootView.resources.getResourceName(R.id.titleText))
        }
        
        setContentView(rootView as FrameLayout)
        
        titleLayout.setTitleWithAction(getStringResource(R.string.quick_boost), View.OnClickListener {
            finish()
        })
    }
}
