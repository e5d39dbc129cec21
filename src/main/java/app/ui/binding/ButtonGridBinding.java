/*
 * Plain holder for a LinearLayout root, one AppCompatImageView, one Button and nine TextViews. It
 * has no inflate or bind method, so whoever constructs it must look the views up and pass them in
 * this exact parameter order. getRoot returns the LinearLayout so the holder can be used wherever
 * a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;

    /**
     * Nine TextView parameters sit side by side, so passing them in the wrong order still
     * compiles; position alone ties each label field to its view.
     */
    public ButtonGridBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView,
            @NonNull Button actionButton,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull TextView labelSeven,
            @NonNull TextView labelEight,
            @NonNull TextView labelNine
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
