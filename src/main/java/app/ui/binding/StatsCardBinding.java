package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class StatsCardBinding
        implements ViewBinding {
    
    @NonNull
    public final CardView root;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final TextView unitText;

    public StatsCardBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = cardView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.unitText = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
