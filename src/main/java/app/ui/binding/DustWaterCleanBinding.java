package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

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

    @NonNull
    public static DustWaterCleanBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_dust_water_clean, null, false);
        return new DustWaterCleanBinding((androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(R.id.button_1),
                v.findViewById(R.id.button_2), v.findViewById(R.id.animation_view), v.findViewById(R.id.dustClean),
                v.findViewById(R.id.unit_text), v.findViewById(R.id.clean_progress), v.findViewById(R.id.left_layout),
                v.findViewById(R.id.right_layout), v.findViewById(R.id.title_bar), v.findViewById(R.id.bottom_text),
                v.findViewById(R.id.waterClean));
    }
}
