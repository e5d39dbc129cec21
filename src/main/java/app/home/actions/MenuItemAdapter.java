package app.home.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.async.AndroidUtilsKt;
import app.ui.binding.NestedCardBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MenuItemAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

    @NotNull
    public final List<String> items;
    @NotNull
    public final Function1<String, Unit> onItemClick;

    public MenuItemAdapter(@NotNull List<String> items, @NotNull Function1<? super String, Unit> onItemClick) {
        super();
        this.items = items;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        StringDecoder.decode("");
        try {
            holder.bind(items.get(position));
            AndroidUtilsKt.setThrottledClickListener(holder.itemView, 400L, () -> {
                onItemClick.invoke(items.get(position));
                return Unit.INSTANCE;
            });
        } catch (Throwable ignored) {
            // Binding failures are ignored
        }
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode("");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_menu_item, parent, false
        );
        ConstraintLayout container = (ConstraintLayout) view;
        TextView label = (TextView) view.findViewById(R.id.tvMenu);
        if (label == null) {
            // A required child view is missing: report its resource name
            String resourceName = view.getResources().getResourceName(R.id.tvMenu);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        NestedCardBinding binding = new NestedCardBinding((ConstraintLayout) view, container, label);
        StringDecoder.decode("");
        return new MenuItemViewHolder(binding);
    }

}
