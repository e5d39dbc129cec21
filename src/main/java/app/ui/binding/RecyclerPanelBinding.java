package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one panel layout around recyclerList; all fields are final and set once in
 * the constructor.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Parameters sharing a type (four TextViews, then two Views) can be swapped without a compile
     * error; keep this order.
     */
    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull ImageView iconView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerList,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView detailView,
            @NonNull TextView statusView,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the ConstraintLayout root widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
