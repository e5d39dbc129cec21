package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding
        implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView valueText;

    public TwoTextBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.titleText = textView;
        this.valueText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    /** Inflates the no-Wi-Fi hint (layout dialog_no_wifi). */
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(com.quaviro.cleaner.R.layout.dialog_no_wifi, null, false);
        return new TwoTextBinding((LinearLayout) v,
                v.findViewById(com.quaviro.cleaner.R.id.no_wifi_cancel),
                v.findViewById(com.quaviro.cleaner.R.id.no_wifi_continue));
    }
}
