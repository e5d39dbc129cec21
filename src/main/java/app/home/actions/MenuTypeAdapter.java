package app.home.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListContainerBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MenuTypeAdapter extends RecyclerView.Adapter<MenuTypeViewHolder> {

    @NotNull
    public final List<PagerState> items;
    @NotNull
    public final Function1<String, Unit> onItemClick;

    public MenuTypeAdapter(@NotNull List<PagerState> items, @NotNull Function1<? super String, Unit> onItemClick) {
        super();
        this.items = items;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PagerState set = items.get(position);
        return set.count == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(MenuTypeViewHolder holder, int position) {
        StringDecoder.decode("");
        try {
            holder.bind(items.get(position), onItemClick);
        } catch (Throwable ignored) {
            // Binding failures are ignored
        }
    }

    @Override
    public MenuTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode("");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_menu_type,
                parent,
                false
        );
        LinearLayout container = (LinearLayout) view;
        int missingId = R.id.rvItem;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvItem);
        if (recyclerView != null) {
            missingId = R.id.tvMenuTypeTitle;
            TextView title = (TextView) view.findViewById(R.id.tvMenuTypeTitle);
            if (title != null) {
                ListContainerBinding binding = new ListContainerBinding((LinearLayout) view, container, recyclerView, title);
                StringDecoder.decode("");
                return new MenuTypeViewHolder(binding);
            }
        }
        // A required child view is missing: report its resource name
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

}
