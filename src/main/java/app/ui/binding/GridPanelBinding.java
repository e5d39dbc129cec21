/*
 * Holds a LinearLayout root with two LinearLayout rows and eight divider views. With no inflate or
 * bind method here, the caller finds each view and passes them to the constructor in order.
 * getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class GridPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    /**
     * The dividers are plain View instances numbered one to eight; the holder records no link
     * between any divider and a row.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerEight;

    /**
     * The eight divider parameters share one type, so argument order alone decides which view each
     * field holds.
     */
    public GridPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour,
            @NonNull View dividerFive,
            @NonNull View dividerSix,
            @NonNull View dividerSeven,
            @NonNull View dividerEight
    ) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
