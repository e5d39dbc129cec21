package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final ImageView leftIcon;
    
    @NonNull
    public final ImageView rightIcon;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;

    public ListItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
