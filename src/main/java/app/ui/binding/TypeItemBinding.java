package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

public final class TypeItemBinding
        implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final LinearLayout rootView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView progressImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CheckedTextView sizeText;

    public TypeItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull CheckedTextView checkedTextView) {
        this.root = linearLayout;
        this.rootView = linearLayout;
        this.arrowImage = imageView;
        this.progressImage = imageView2;
        this.nameText = textView;
        this.sizeText = checkedTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static TypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_junk_type, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static TypeItemBinding bind(@NonNull View view) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id = R.id.iv_type_arrow;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_type_arrow);
        if (imageView != null) {
            id = R.id.iv_type_progress;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_type_progress);
            if (imageView2 != null) {
                id = R.id.tv_type_name;
                TextView textView = (TextView) view.findViewById(R.id.tv_type_name);
                if (textView != null) {
                    id = R.id.tv_type_size;
                    CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.tv_type_size);
                    if (checkedTextView != null) {
                        return new TypeItemBinding((LinearLayout) view, imageView, imageView2, textView, checkedTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.PreferenceKey("").concat(resourceName));
    }
}
