package app.clean.ui;

import android.animation.Animator;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class CancelResetListener implements Animator.AnimatorListener {
   public final JunkCleanFragment fragment;

   public CancelResetListener(JunkCleanFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAnimationCancel(@NotNull Animator animation) {
      StringDecoder.decode("");
      this.fragment.skipIntro = false;
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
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
