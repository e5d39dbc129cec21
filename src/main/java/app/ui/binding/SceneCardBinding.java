package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SceneCardBinding implements ViewBinding {
    @NonNull
    public final androidx.cardview.widget.CardView root;

    @NonNull
    public final com.quaviro.cleaner.modules.scene.view.RippleButton button;

    @NonNull
    public final android.widget.ImageView cancelImage;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    public SceneCardBinding(
            @NonNull androidx.cardview.widget.CardView root,
            @NonNull com.quaviro.cleaner.modules.scene.view.RippleButton button,
            @NonNull android.widget.ImageView cancelImage,
            @NonNull android.widget.TextView contentText,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.ImageView logoImage,
            @NonNull com.airbnb.lottie.LottieAnimationView animationView) {
        this.root = root;
        this.button = button;
        this.cancelImage = cancelImage;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
