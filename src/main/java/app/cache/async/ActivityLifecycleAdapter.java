package app.cache.async;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        StringDecoder.decode("");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        StringDecoder.decode("");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        StringDecoder.decode("");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        StringDecoder.decode("");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        StringDecoder.decode("");
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        StringDecoder.decode("");
    }
}
