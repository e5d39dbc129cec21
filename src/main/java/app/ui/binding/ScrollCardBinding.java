/*
 * Inflates and holds a ConstraintLayout screen with an ImageView, two divider views, a SimpleTitle
 * and ten numbered TextViews. The static inflate method creates the tree without a parent and
 * passes each looked-up view to the constructor; callers then read the fields. getRoot returns the
 * ConstraintLayout for setContentView or for adding to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class ScrollCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    /**
     * topDivider and bottomDivider are typed only as View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final SimpleTitle title;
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
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final View bottomDivider;

    /**
     * Fifteen parameters in fixed order. The ten labels share a type, so inflate must list
     * label_one through label_ten in sequence.
     */
    public ScrollCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull View topDivider,
            @NonNull SimpleTitle title,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull TextView labelSeven,
            @NonNull TextView labelEight,
            @NonNull TextView labelNine,
            @NonNull TextView labelTen,
            @NonNull View bottomDivider
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.topDivider = topDivider;
        this.title = title;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_phone_cooler. With a null parent, the root's layout_ attributes are
        // not applied until the view is attached.
        View v = inflater.inflate(R.layout.activity_phone_cooler, null, false);
        // The cast needs the layout's root to be a ConstraintLayout, and each id must resolve to a
        // view of its parameter's type, or ClassCastException is thrown. Ids follow the field
        // names in snake case; for example, labelTen comes from label_ten.
        return new ScrollCardBinding((ConstraintLayout) v, v.findViewById(R.id.image_view), v.findViewById(R.id.top_divider),
                v.findViewById(R.id.title), v.findViewById(R.id.label_one), v.findViewById(R.id.label_two),
                v.findViewById(R.id.label_three), v.findViewById(R.id.label_four), v.findViewById(R.id.label_five),
                v.findViewById(R.id.label_six), v.findViewById(R.id.label_seven), v.findViewById(R.id.label_eight),
                v.findViewById(R.id.label_nine), v.findViewById(R.id.label_ten), v.findViewById(R.id.bottom_divider));
    }
}
