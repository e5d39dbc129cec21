package app.networktest.drawables;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.ui.binding.TypeItemBinding;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final TypeItemBinding binding;
    @Nullable
    public ObjectAnimator animator;

    public ExpandHolder(@NotNull TypeItemBinding binding) {
        super(binding.rootView);
        StringDecoder.decode("");
        this.binding = binding;
    }

    public static final void handleClick(ExpandHolder holder, Function1 onToggle, View view) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        boolean exp = !holder.binding.sizeText.isChecked();
        holder.binding.sizeText.setChecked(exp);
        onToggle.invoke(exp);
    }

    public final void setExpanded(boolean expanded) {
        if (expanded) {
            this.binding.arrowImage.setRotation(180.0F);
        } else {
            this.binding.arrowImage.setRotation(0.0F);
        }

    }

    public final void cancelAnimation() {
        if (this.animator != null || this.binding.progressImage.getAnimation() != null) {
            ObjectAnimator current = this.animator;
            if (current != null) {
                current.cancel();
            }

            this.animator = null;
            this.binding.progressImage.clearAnimation();
            ViewPropertyAnimator viewAnimator = this.binding.progressImage.animate();
            viewAnimator.cancel();
        }
    }
}
