/*
 * Holds a LinearLayout root with a SimpleTitle and six TextViews for title, subtitle, count,
 * value, status and hint text. It only stores and returns references; the caller locates the views
 * and passes them in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SimpleTitle title;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView hintLabel;

    /**
     * The six TextView parameters share a type, so position alone decides which view becomes
     * titleLabel, countLabel and the rest; a reordered call still compiles.
     */
    public ListHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull SimpleTitle title,
            @NonNull TextView titleLabel,
            @NonNull TextView subtitle,
            @NonNull TextView countLabel,
            @NonNull TextView valueLabel,
            @NonNull TextView statusLabel,
            @NonNull TextView hintLabel
    ) {
        this.rootView = rootView;
        this.title = title;
        this.titleLabel = titleLabel;
        this.subtitle = subtitle;
        this.countLabel = countLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
