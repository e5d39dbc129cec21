package app.cache.async;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
    public @Nullable Object value;
}
