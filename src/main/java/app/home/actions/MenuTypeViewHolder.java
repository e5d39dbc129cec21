package app.home.actions;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.async.AndroidUtilsKt;
import app.ui.binding.ListContainerBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MenuTypeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ListContainerBinding binding;

    public MenuTypeViewHolder(@NotNull ListContainerBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public final void bind(@NotNull PagerState item, @NotNull Function1<? super String, Unit> onItemClick) {
        StringDecoder.decode("");
        StringDecoder.decode("");

        int type = item.count == 0 ? 0 : 1;
        boolean deepClean = type == 0;

        TextView title = binding.title;
        title.setText(AndroidUtilsKt.getStringResource(deepClean ? R.string.deep_clean_title : R.string.tool_box_title, null));
        title.setTextColor(androidx.core.content.ContextCompat.getColor(title.getContext(), deepClean ? R.color.home_menu_deep_clean_title : R.color.home_menu_tool_box_title)); // the hidden colour text can't be parsed

        binding.container.setBackgroundResource(
                deepClean ? R.drawable.bg_menu_deepclean : R.drawable.bg_menu_tool_box
        );

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        List<String> labels = item.labels;
        recyclerView.setAdapter(labels != null ? new MenuItemAdapter(labels, onItemClick) : null);
    }

}
