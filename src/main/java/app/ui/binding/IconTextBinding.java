/*
 * Pairs an ImageView and a TextView with a root typed only as View, so the root can be any view
 * class. The constructor stores the three references and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public IconTextBinding(
            @NonNull View rootView,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
