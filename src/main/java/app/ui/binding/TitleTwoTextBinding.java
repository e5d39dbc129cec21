package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class TitleTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleTitle title;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * primaryText and secondaryText share a type, so swapping them compiles but exchanges the
     * views; keep this order.
     */
    public TitleTwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SimpleTitle title,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The root is a ConstraintLayout that getRoot widens to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
