/*
 * Inflates a ConstraintLayout screen with a SimpleTitle and two TextViews and holds them. inflate
 * is the only factory here, and getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class TitleTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleTitle title;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_other_reasons with a null parent, so the caller must attach the
        // returned root itself.
        View v = inflater.inflate(R.layout.activity_other_reasons, null, false);
        // The root must be a ConstraintLayout and title must resolve to a SimpleTitle, or the
        // casts throw ClassCastException.
        return new TitleTwoTextBinding((ConstraintLayout) v, v.findViewById(R.id.title), v.findViewById(R.id.primary_text),
                v.findViewById(R.id.secondary_text));
    }
}
