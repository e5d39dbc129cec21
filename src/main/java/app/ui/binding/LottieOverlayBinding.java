/*
 * Holds a ConstraintLayout root with a FrameLayout container, a Lottie animation view, a label and
 * a SimpleTitle. The holder stores references only; loading, starting or stopping the animation is
 * up to the code that reads the animation field. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class LottieOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView label;
    @NonNull
    public final SimpleTitle title;

    public LottieOverlayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container,
            @NonNull LottieAnimationView animation,
            @NonNull TextView label,
            @NonNull SimpleTitle title
    ) {
        this.rootView = rootView;
        this.container = container;
        this.animation = animation;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
