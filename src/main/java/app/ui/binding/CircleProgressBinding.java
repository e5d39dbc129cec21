/*
 * Holds the views of a ConstraintLayout screen built around a MemoryCircleProgressView: an action
 * button, an icon, title and subtitle texts, eight numbered labels and two divider views. It
 * offers no inflate or bind method, so the caller looks the views up and passes them to the
 * constructor. getRoot exposes the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.modules.userguide.MemoryCircleProgressView;

import androidx.viewbinding.ViewBinding;

public final class CircleProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MemoryCircleProgressView progressView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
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
    /**
     * topDivider and bottomDivider are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Sixteen parameters in fixed order. The eight TextView labels share a type, so a misplaced
     * argument compiles and only shows up as text landing in the wrong view.
     */
    public CircleProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull MemoryCircleProgressView progressView,
            @NonNull ImageView iconView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull TextView labelSeven,
            @NonNull TextView labelEight,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
