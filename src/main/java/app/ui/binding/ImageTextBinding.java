/*
 * Holds a root View with two ImageViews and one TextView. The constructor takes views already
 * found, in the order root, left image, right image, label, and getRoot returns the root. Because
 * both images share a type, swapping them still compiles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView label;

    public ImageTextBinding(
            @NonNull View rootView,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
