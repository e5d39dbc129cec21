package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.R;
import com.quaviro.cleaner.modules.scene.view.RippleButton;

import app.StringDecoder;

public final class SceneBigBinding implements ViewBinding {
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

    public SceneBigBinding(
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

    @NonNull
    public static SceneBigBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_scene_big, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id = R.id.button;
        RippleButton rippleButton = (RippleButton) view.findViewById(R.id.button);
        if (rippleButton != null) {
            id = R.id.cancelTextView;
            ImageView cancelImageView = (ImageView) view.findViewById(R.id.cancelTextView);
            if (cancelImageView != null) {
                id = R.id.contentTextView;
                TextView contentTextView = (TextView) view.findViewById(R.id.contentTextView);
                if (contentTextView != null) {
                    id = R.id.iconImageView;
                    ImageView iconImageView = (ImageView) view.findViewById(R.id.iconImageView);
                    if (iconImageView != null) {
                        id = R.id.iv_logo;
                        ImageView logoImageView = (ImageView) view.findViewById(R.id.iv_logo);
                        if (logoImageView != null) {
                            id = R.id.lav;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lav);
                            if (lottieAnimationView != null) {
                                return new SceneBigBinding((CardView) view, rippleButton, cancelImageView, contentTextView, iconImageView, logoImageView, lottieAnimationView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.PreferenceKey("").concat(resourceName));
    }

}
