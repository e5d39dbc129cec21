package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;
import com.quaviro.cleaner.widget.SimpleTitle2Bt;

public final class ScrollListBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final Button confirmButton;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SimpleTitle2Bt titleBar;

    public ScrollListBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull View view, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull SimpleTitle2Bt simpleTitle2Bt) {
        this.root = linearLayout;
        this.confirmButton = button;
        this.divider = view;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.titleBar = simpleTitle2Bt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_uninstall, null, false);
        return new ScrollListBinding((LinearLayout) root, root.findViewById(R.id.confirm_button), root.findViewById(R.id.divider),
                root.findViewById(R.id.scroll_view), root.findViewById(R.id.recycler_view), root.findViewById(R.id.title_bar));
    }
}
