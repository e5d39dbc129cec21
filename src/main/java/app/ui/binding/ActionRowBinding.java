package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView arrowImage;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    @NonNull
    public final android.widget.TextView descText;

    public ActionRowBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.ImageView arrowImage,
            @NonNull android.widget.LinearLayout contentLayout,
            @NonNull androidx.appcompat.widget.AppCompatTextView actionText,
            @NonNull android.widget.TextView descText) {
        this.root = root;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
