/*
 * Holds direct references to the views of one screen layout so callers reach them without repeated
 * lookups. The static inflate method builds the view tree and wires every field, and getRoot hands
 * back the top-level view for the caller to attach. The constructor only stores what it receives,
 * so any other way of building an instance must supply all thirteen views itself, in parameter
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    /**
     * Filled from network_test_ping_anim; labelOne, declared just below, comes from
     * network_test_ping.
     */
    @NonNull
    public final LottieAnimationView animationOne;
    @NonNull
    public final TextView labelOne;
    /**
     * iconOne comes from network_test_needle and iconTwo from network_test_dial, so the field
     * names do not say which image is which.
     */
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    /**
     * Filled from network_test_gauge.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView labelTwo;
    /**
     * animationTwo and labelThree pair with network_test_download_anim and network_test_download;
     * animationThree and labelFour pair with the upload views in the same way.
     */
    @NonNull
    public final LottieAnimationView animationTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final SimpleTitle title;
    @NonNull
    public final LottieAnimationView animationThree;
    @NonNull
    public final TextView labelFour;

    public ActionBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button,
            @NonNull LottieAnimationView animationOne,
            @NonNull TextView labelOne,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull FrameLayout container,
            @NonNull TextView labelTwo,
            @NonNull LottieAnimationView animationTwo,
            @NonNull TextView labelThree,
            @NonNull SimpleTitle title,
            @NonNull LottieAnimationView animationThree,
            @NonNull TextView labelFour
    ) {
        this.rootView = rootView;
        this.button = button;
        this.animationOne = animationOne;
        this.labelOne = labelOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.container = container;
        this.labelTwo = labelTwo;
        this.animationTwo = animationTwo;
        this.labelThree = labelThree;
        this.title = title;
        this.animationThree = animationThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that inflate cast from the inflated root, which is the view to
        // pass to setContentView or return from a fragment.
        return rootView;
    }

    /** Inflates the network test screen (layout fragment_network_test). */
    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is not attached anywhere, and the
        // root's layout_ attributes have no parent to apply to until the caller adds it.
        View v = inflater.inflate(com.quaviro.cleaner.R.layout.fragment_network_test, null, false);
        // The root must be a LinearLayout or this cast throws ClassCastException. Each
        // findViewById result is cast to the matching constructor parameter type, so an id that
        // points at a different view class fails in the same way. The argument order must match
        // the constructor exactly, because several parameters share a type and a swapped pair
        // would still compile.
        return new ActionBinding((LinearLayout) v,
                v.findViewById(com.quaviro.cleaner.R.id.network_test_button),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_ping_anim),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_ping),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_needle),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_dial),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_gauge),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_speed),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_download_anim),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_download),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_title),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_upload_anim),
                v.findViewById(com.quaviro.cleaner.R.id.network_test_upload));
    }
}
