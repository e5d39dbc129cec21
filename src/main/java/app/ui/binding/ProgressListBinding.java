package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding
        implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView emptyText;
    
    @NonNull
    public final TextView errorText;
    
    @NonNull
    public final AppCompatTextView actionText;
    
    @NonNull
    public final TextView footerText;

    public ProgressListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.errorText = textView2;
        this.actionText = appCompatTextView;
        this.footerText = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ProgressListBinding bind(@NonNull View view) {
        return new ProgressListBinding((ConstraintLayout) view,
                (ConstraintLayout) view.findViewById(com.quaviro.cleaner.R.id.cl_rule_content),
                (ProgressBar) view.findViewById(com.quaviro.cleaner.R.id.pb_rule_scan),
                (RecyclerView) view.findViewById(com.quaviro.cleaner.R.id.rv_rule_groups),
                (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_clean),
                (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_size),
                (AppCompatTextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_path),
                (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_app));
    }
}
