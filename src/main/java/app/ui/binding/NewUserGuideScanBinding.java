package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

public final class NewUserGuideScanBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Group scanGroup;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView panelImage;
    @NonNull
    public final ImageView ringImage;
    @NonNull
    public final TextView descText;

    public NewUserGuideScanBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.adContainer = frameLayout;
        this.scanGroup = group;
        this.logoImage = imageView;
        this.panelImage = imageView2;
        this.ringImage = imageView3;
        this.descText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static NewUserGuideScanBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_new_user_guide_scan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.adContainer);
        if (frameLayout != null) {
            id = R.id.group_scan;
            Group group = (Group) view.findViewById(R.id.group_scan);
            if (group != null) {
                id = R.id.iv_scan_logo;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_scan_logo);
                if (imageView != null) {
                    id = R.id.iv_scan_panel;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_scan_panel);
                    if (imageView2 != null) {
                        id = R.id.iv_scan_ring;
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_scan_ring);
                        if (imageView3 != null) {
                            id = R.id.tv_scan_desc;
                            TextView textView = (TextView) view.findViewById(R.id.tv_scan_desc);
                            if (textView != null) {
                                return new NewUserGuideScanBinding((ConstraintLayout) view, frameLayout, group, imageView, imageView2, imageView3, textView);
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
