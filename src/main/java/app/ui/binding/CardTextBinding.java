package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final androidx.cardview.widget.CardView root;

    @NonNull
    public final android.widget.TextView titleText;

    public CardTextBinding(
            @NonNull androidx.cardview.widget.CardView root,
            @NonNull android.widget.TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
