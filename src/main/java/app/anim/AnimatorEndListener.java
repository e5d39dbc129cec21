package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final AnimationHost owner;

    public AnimatorEndListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animator) {
        super.onAnimationEnd(animator);
        Function0<Unit> callback = owner.onEnd;
        if (callback != null)
            callback.invoke();
    }
}
