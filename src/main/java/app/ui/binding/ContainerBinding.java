package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final android.widget.FrameLayout contentContainer;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    public ContainerBinding(
            @NonNull android.widget.FrameLayout root,
            @NonNull android.widget.FrameLayout contentContainer,
            @NonNull android.widget.LinearLayout footerLayout) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(com.quaviro.cleaner.R.layout.activity_unified_complete, null, false);
        return new ContainerBinding((android.widget.FrameLayout) root,
                root.findViewById(com.quaviro.cleaner.R.id.contentContainer), root.findViewById(com.quaviro.cleaner.R.id.footerLayout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
