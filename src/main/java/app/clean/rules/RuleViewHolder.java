package app.clean.rules;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.networktest.drawables.DrawableCache;
import app.ui.binding.ListItemCheckedBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RuleViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public ObjectAnimator animator;
    @NotNull
    public final ListItemCheckedBinding binding;

    public RuleViewHolder(@NotNull ListItemCheckedBinding b) {
        super(b.root);
        StringDecoder.decode("");
        binding = b;
    }

    public final ListItemCheckedBinding getB() {
        return binding;
    }

    public final void cancelAnimation() {
        if (this.animator == null && binding.image.getAnimation() == null) {
            return;
        }
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.animator = null;
        binding.image.clearAnimation();
        binding.image.animate().cancel();
    }

    public final void updateCheckedIcon() {
        binding.checkedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            (Drawable) null, (Drawable) null, !binding.checkedText.isChecked() ? (Drawable) DrawableCache.uncheckedIcon.getValue() : (Drawable) DrawableCache.checkedIcon.getValue(), (Drawable) null);
    }
}
