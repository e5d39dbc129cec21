package app.cache.async;

import android.app.Activity;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OneShotActivityCallback extends ActivityLifecycleAdapter {
    public final Function0<? extends Unit> game;

    public OneShotActivityCallback(Function0<? extends Unit> function0) {
        this.game = function0;
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        StringDecoder.decode("");
        AppContext.getApplication().unregisterActivityLifecycleCallbacks(this);
        this.game.invoke();
    }
}
