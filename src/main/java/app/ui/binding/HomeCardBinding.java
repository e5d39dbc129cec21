package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class HomeCardBinding
        implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final ImageView bgImage;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final LottieAnimationView animationView;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final TextView unitText;
    
    @NonNull
    public final TextView descText;

    public HomeCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.bgImage = imageView;
        this.iconImage = imageView2;
        this.animationView = lottieAnimationView;
        this.titleText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
        this.descText = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
