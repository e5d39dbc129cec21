package app.risk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.quaviro.cleaner.modules.security.CheckMark;

import app.cache.async.AndroidUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class CheckMarkAnimationListener extends AnimatorListenerAdapter {
    public final CheckMark mark;
    public final Function0<Unit> onEnd;

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        Activity activity = CheckMark.findActivityOf(this.mark, this.mark.getContext());
        if (activity != null && AndroidUtilsKt.isActivityAlive(activity)) {
            onEnd.invoke();
        }
    }

    public CheckMarkAnimationListener(CheckMark mark, Function0<Unit> onEnd) {
        this.mark = mark;
        this.onEnd = onEnd;
    }
}
