/*
 * Holds the views of a scrollable home layout whose root is a NestedScrollView: five FrameLayouts,
 * six ImageViews, a LinearLayout list container with a RecyclerView, four title TextViews, a
 * divider and a ViewPager2. The class only stores the references the constructor receives and
 * returns the scroll view from getRoot. Finding the views is left to whoever builds the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    /**
     * The root is the NestedScrollView itself, so getRoot gives callers the scrolling container
     * rather than its inner content.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameFour;
    @NonNull
    public final FrameLayout frameFive;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Holds no adapter or layout manager; the code that uses this holder must set both before the
     * list shows any items.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleOne;
    @NonNull
    public final TextView titleTwo;
    @NonNull
    public final TextView titleThree;
    @NonNull
    public final TextView titleFour;
    @NonNull
    public final View divider;
    /**
     * Like the list, the pager shows nothing until the caller sets an adapter on it.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Twenty parameters. Frames, images and titles each come in runs of the same type, so their
     * order alone ties each field to a view.
     */
    public HomeBinding(
            @NonNull NestedScrollView rootView,
            @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo,
            @NonNull FrameLayout frameThree,
            @NonNull FrameLayout frameFour,
            @NonNull FrameLayout frameFive,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull ImageView imageFive,
            @NonNull ImageView imageSix,
            @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recyclerList,
            @NonNull TextView titleOne,
            @NonNull TextView titleTwo,
            @NonNull TextView titleThree,
            @NonNull TextView titleFour,
            @NonNull View divider,
            @NonNull ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
