/*
 * Holds a LinearLayout root with a divider, a material TabLayout and a ViewPager2. The holder does
 * not link the tabs to the pager, so the caller must set the pager's adapter and then connect the
 * two, for example with TabLayoutMediator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
