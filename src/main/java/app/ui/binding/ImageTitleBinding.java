/*
 * Holds a ConstraintLayout root containing a FrameLayout container, an ImageView, a SimpleTitle
 * header and a caption TextView. The constructor stores references found elsewhere, and getRoot
 * returns the ConstraintLayout. The container is typed as FrameLayout, so callers get that layout
 * type without casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleTitle title;
    @NonNull
    public final TextView caption;

    public ImageTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container,
            @NonNull ImageView imageView,
            @NonNull SimpleTitle title,
            @NonNull TextView caption
    ) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.title = title;
        this.caption = caption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
