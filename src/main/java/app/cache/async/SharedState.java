package app.cache.async;

import org.jetbrains.annotations.Nullable;

public final class SharedState {
    @Nullable
    public static String primaryValue;
    @Nullable
    public static String secondaryValue;
}
