package com.quaviro.cleaner.modules.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.legal.LegalLinks
import app.legal.UrlLoadClient
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.ui.binding.WebPageBinding
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.SimpleTitle

class WebViewActivity : AppCompatActivity() {
    val binding: WebPageBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_webview, null, false)
        // Tracks which view is being looked up so a missing one can be reported
        var id = R.id.layout_title
        val titleBar = view.findViewById<SimpleTitle>(R.id.layout_title)
        if (titleBar != null) {
            id = R.id.web_view
            val webView = view.findViewById<WebView>(R.id.web_view)
            if (webView != null) {
                return@lazy WebPageBinding(view as LinearLayout, titleBar, webView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(StringDecoder.decode(""))
        val url = intent.getStringExtra(StringDecoder.decode(""))
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        when (url) {
            LegalLinks.policyUrl -> {
                RemoteConfig.tracker.logEvent(StringDecoder.decode(""))
            }

            LegalLinks.termsUrl -> {
                RemoteConfig.tracker.logEvent(StringDecoder.decode(""))
            }
        }
        setContentView(binding.root)
        binding.titleBar.setTitleWithAction(title ?: "") { onBackPressed() }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = UrlLoadClient()
            loadUrl(url)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    companion object {
        fun createIntent(activity: Activity, title: String, url: String): Intent {
            return Intent(activity, WebViewActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), title)
                putExtra(StringDecoder.decode(""), url)
            }
        }
    }
}
