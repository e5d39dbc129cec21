package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DustWaterCleanBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView topText;

    @NonNull
    public final android.widget.TextView midText;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.TextView sizeText;

    @NonNull
    public final android.widget.TextView unitText;

    @NonNull
    public final com.quaviro.cleaner.modules.sootclean.DustWaterCleanProgress cleanProgress;

    @NonNull
    public final android.widget.LinearLayout leftLayout;

    @NonNull
    public final android.widget.LinearLayout rightLayout;

    @NonNull
    public final com.quaviro.cleaner.widget.SimpleTitle titleBar;

    @NonNull
    public final android.widget.TextView bottomText;

    @NonNull
    public final android.widget.TextView actionText;

    public DustWaterCleanBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull android.widget.TextView topText,
            @NonNull android.widget.TextView midText,
            @NonNull com.airbnb.lottie.LottieAnimationView animationView,
            @NonNull android.widget.TextView sizeText,
            @NonNull android.widget.TextView unitText,
            @NonNull com.quaviro.cleaner.modules.sootclean.DustWaterCleanProgress cleanProgress,
            @NonNull android.widget.LinearLayout leftLayout,
            @NonNull android.widget.LinearLayout rightLayout,
            @NonNull com.quaviro.cleaner.widget.SimpleTitle titleBar,
            @NonNull android.widget.TextView bottomText,
            @NonNull android.widget.TextView actionText) {
        this.root = root;
        this.topText = topText;
        this.midText = midText;
        this.animationView = animationView;
        this.sizeText = sizeText;
        this.unitText = unitText;
        this.cleanProgress = cleanProgress;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleBar = titleBar;
        this.bottomText = bottomText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
