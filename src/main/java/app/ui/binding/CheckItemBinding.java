package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class CheckItemBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    public final LinearLayout rootView;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final CheckedTextView checkedText;

    public CheckItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CheckedTextView checkedTextView) {
        this.root = linearLayout;
        this.rootView = linearLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.checkedText = checkedTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static CheckItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_junk_file, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static CheckItemBinding bind(@NonNull View view) {
        return new CheckItemBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.iv_file_icon),
                (TextView) view.findViewById(R.id.tv_file_name), (CheckedTextView) view.findViewById(R.id.tv_file_size));
    }
}
