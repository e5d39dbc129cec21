package app.clean.ui;

import android.animation.Animator;

import app.StringDecoder;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class EndActionListener implements Animator.AnimatorListener {
   public final Function0 action;
   public final JunkCleanFragment host;

   public EndActionListener(Function0 action, JunkCleanFragment host) {
      this.action = action;
      this.host = host;
   }

   @Override
   public void onAnimationCancel(@NotNull Animator animation) {
      StringDecoder.decode("");
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      StringDecoder.decode("");
      this.action.invoke();
      this.host.skipIntro = false;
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
