/*
 * Holds a ConstraintLayout with an icon, an EditText input, a hint TextView, left and right labels
 * and a counter TextView. It keeps only the references the caller passes, so reading or watching
 * the typed text goes through inputField. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final TextView counterView;

    /**
     * Four TextView parameters sit in a row, so hint, left, right and counter are told apart only
     * by position.
     */
    public SearchBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull EditText inputField,
            @NonNull TextView hintView,
            @NonNull TextView leftLabel,
            @NonNull TextView rightLabel,
            @NonNull TextView counterView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.inputField = inputField;
        this.hintView = hintView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.counterView = counterView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
