package app.cache.async;

import org.jetbrains.annotations.NotNull;

public interface StateListener {
    void onStateChanged(@NotNull ActivityState activityState);
}
