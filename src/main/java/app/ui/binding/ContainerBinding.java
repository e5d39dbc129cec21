package app.ui.binding;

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

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
