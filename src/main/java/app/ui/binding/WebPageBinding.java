package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.widget.SimpleTitle;

public final class WebPageBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final SimpleTitle titleBar;
    
    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull LinearLayout linearLayout, @NonNull SimpleTitle simpleTitle, @NonNull WebView webView) {
        this.root = linearLayout;
        this.titleBar = simpleTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
