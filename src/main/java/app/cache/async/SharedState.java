package app.cache.async;

import org.jetbrains.annotations.Nullable;

public final class SharedState {
    @Nullable
    public static String primary;
    @Nullable
    public static String secondary;
}
