package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class AnimatorEndCallback extends AnimatorListenerAdapter {

    public final Function0<Unit> callback;

    public AnimatorEndCallback(Function0<Unit> function) {
        callback = function;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        callback.invoke();
    }

}
