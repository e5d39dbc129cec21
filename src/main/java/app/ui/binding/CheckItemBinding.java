package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final CheckedTextView checkedText;

    public CheckItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CheckedTextView checkedTextView) {
        this.root = linearLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.checkedText = checkedTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
