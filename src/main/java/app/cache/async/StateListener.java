package app.cache.async;

import org.jetbrains.annotations.NotNull;

public interface StateListener {
    void topRewrite(@NotNull ActivityState activityState);
}
