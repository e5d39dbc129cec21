package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding
        implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final ConstraintLayout actionLayout;

    public ConstraintItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.valueText = textView2;
        this.actionLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
