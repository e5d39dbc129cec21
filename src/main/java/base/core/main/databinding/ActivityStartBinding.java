package base.core.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.widget.LoadingProgress;

public final class ActivityStartBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView appNameTextView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout layoutNewUser;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final LoadingProgress loadingProgress;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvTerms;

    public ActivityStartBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView appNameTextView,
            @NonNull Button button, @NonNull LinearLayout layoutNewUser, @NonNull FrameLayout loadingLayout,
            @NonNull LoadingProgress loadingProgress, @NonNull TextView tvPolicy, @NonNull TextView tvTerms) {
        this.root = root;
        this.appNameTextView = appNameTextView;
        this.button = button;
        this.layoutNewUser = layoutNewUser;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.tvPolicy = tvPolicy;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
