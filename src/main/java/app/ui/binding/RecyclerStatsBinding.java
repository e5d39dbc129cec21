/*
 * Inflates and holds a list screen made of a ConstraintLayout root, a RecyclerView and five
 * TextViews. inflate builds the tree with no parent and wires the fields. A second set of getters
 * returns those same fields under the names of the layout's view ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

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

    /** Inflates res/layout/activity_force_stop.xml, the running-app list screen. */
    @NonNull
    public static RecyclerStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is cast straight to ConstraintLayout, which throws ClassCastException if the
        // layout's top element is anything else. Inflating with a null parent leaves attaching the
        // root to the caller.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_force_stop, null, false);
        // Fields and ids do not share names: titleView takes tv_free_memory, valueView takes
        // apply_memory_view, labelView takes kb_unit_view, footerView takes tv_finish and
        // emptyView takes title. Changing either the ids or this argument order changes what every
        // getter below returns.
        return new RecyclerStatsBinding(root, root.findViewById(R.id.rv_force_stop), root.findViewById(R.id.tv_free_memory),
                root.findViewById(R.id.apply_memory_view), root.findViewById(R.id.kb_unit_view),
                root.findViewById(R.id.tv_finish), root.findViewById(R.id.title));
    }

    // The names the force-stop screen uses for the same views.
    @NonNull public RecyclerView getRvForceStop() { return recyclerList; }
    @NonNull public TextView getTvFreeMemory() { return titleView; }
    @NonNull public TextView getApplyMemoryView() { return valueView; }
    @NonNull public TextView getKbUnitView() { return labelView; }
    @NonNull public TextView getTvFinish() { return footerView; }
    /**
     * Returns emptyView, which inflate filled from the title id, so getTitle and emptyView are the
     * same TextView.
     */
    @NonNull public TextView getTitle() { return emptyView; }
}
