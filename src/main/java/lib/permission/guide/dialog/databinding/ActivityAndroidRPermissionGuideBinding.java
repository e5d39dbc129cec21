package lib.permission.guide.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

/** View binding of res/layout/activity_android_r_permission_guide.xml. */
public final class ActivityAndroidRPermissionGuideBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final FrameLayout appBg;
    @NonNull public final ImageView hand;

    private ActivityAndroidRPermissionGuideBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.appBg = root.findViewById(R.id.app_bg);
        this.hand = root.findViewById(R.id.hand);
    }

    @NonNull
    public static ActivityAndroidRPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityAndroidRPermissionGuideBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_android_r_permission_guide, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
