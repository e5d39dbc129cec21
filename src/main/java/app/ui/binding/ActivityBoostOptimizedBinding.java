package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;
import com.quaviro.cleaner.widget.SimpleTitle;

/** View binding of res/layout/activity_boost_optimized.xml. */
public final class ActivityBoostOptimizedBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final SimpleTitle layoutTitle;
    @NonNull public final FrameLayout container;

    private ActivityBoostOptimizedBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.layoutTitle = root.findViewById(R.id.layout_title);
        this.container = root.findViewById(R.id.container);
    }

    @NonNull
    public static ActivityBoostOptimizedBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityBoostOptimizedBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_boost_optimized, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
