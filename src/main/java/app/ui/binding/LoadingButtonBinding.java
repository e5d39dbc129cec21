package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingButtonBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.LinearLayout buttonLayout;

    @NonNull
    public final android.widget.FrameLayout loadingContainer;

    @NonNull
    public final com.quaviro.cleaner.widget.LoadingProgress loadingView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView messageText;

    public LoadingButtonBinding(
            @NonNull android.widget.FrameLayout root,
            @NonNull androidx.appcompat.widget.AppCompatImageView closeImage,
            @NonNull android.widget.Button confirmButton,
            @NonNull android.widget.LinearLayout buttonLayout,
            @NonNull android.widget.FrameLayout loadingContainer,
            @NonNull com.quaviro.cleaner.widget.LoadingProgress loadingView,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView messageText) {
        this.root = root;
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.loadingContainer = loadingContainer;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
