package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds recyclerList and five text views of one layout; fields are final and non-null.
 */
public final class RecyclerStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView emptyView;

    /**
     * Five consecutive TextView parameters: swapping any two compiles but binds the wrong views,
     * so pass them in this order.
     */
    public RecyclerStatsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerList,
            @NonNull TextView titleView,
            @NonNull TextView valueView,
            @NonNull TextView labelView,
            @NonNull TextView footerView,
            @NonNull TextView emptyView
    ) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
