package app.legal;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class UrlLoadClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest request) {
        return false;
    }
    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable String url) {
        return false;
    }
}
