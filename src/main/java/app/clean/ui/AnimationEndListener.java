package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.Nullable;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final CleaningFragment host;

    public AnimationEndListener(CleaningFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        this.host.completeAndFinish();
    }
}
