/*
 * Holds a FrameLayout root, a second FrameLayout and a SimpleTitle. The constructor stores them
 * and getRoot returns the outer frame; both frames keep the FrameLayout type, so no cast is
 * needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class SplitFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout secondaryFrame;
    @NonNull
    public final SimpleTitle title;

    public SplitFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout secondaryFrame,
            @NonNull SimpleTitle title
    ) {
        this.rootView = rootView;
        this.secondaryFrame = secondaryFrame;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
