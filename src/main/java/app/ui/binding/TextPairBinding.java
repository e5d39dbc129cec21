/*
 * Binds two TextViews inside a view that is already inflated. bind looks up primary_text and
 * secondary_text under the given root and returns a holder whose getRoot is that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public TextPairBinding(
            @NonNull View rootView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * root can be any View type, since nothing casts it. Each id must resolve to a TextView, or
     * the implicit cast in the call throws ClassCastException.
     */
    @NonNull
    public static TextPairBinding bind(@NonNull View root) {
        return new TextPairBinding(root, root.findViewById(R.id.primary_text), root.findViewById(R.id.secondary_text));
    }
}
