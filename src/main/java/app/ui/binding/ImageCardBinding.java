/*
 * Keeps a root View and two AppCompatImageViews, left and right. It adds no lookup logic, so the
 * caller passes views it has already found, and getRoot returns the root for attaching to a
 * parent.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;

    public ImageCardBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
