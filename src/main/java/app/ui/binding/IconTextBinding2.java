package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding2
        implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView valueText;

    public IconTextBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.valueText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
