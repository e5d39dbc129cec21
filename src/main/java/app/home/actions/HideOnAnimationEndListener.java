package app.home.actions;

import android.animation.Animator;
import android.view.View;

import app.ui.binding.HomeCardBinding;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {

    public final HomeCardBinding binding;

    public HideOnAnimationEndListener(HomeCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        StringDecoder.decode("");
        binding.iconImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        StringDecoder.decode("");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        StringDecoder.decode("");
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        StringDecoder.decode("");
    }

}
