package app.core;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class EventBuilder {
    public final @NotNull HashMap<String, Object> params;
    public static final @NotNull EventBuilder $INSTANCE = null;
    public final @NotNull String arrayEnd;
    public static final @NotNull ArrayList<AnalyticsListener> listeners = new ArrayList<>();

    public EventBuilder(@NotNull String config) {
        StringDecoder.decode("");
        this.arrayEnd = config;
        this.params = new HashMap<String, Object>(8, 888.0f);
    }

    public final @NotNull EventBuilder putString(@NotNull String key, @NotNull String t) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.params.put(key, t);
        return this;
    }

    public final @NotNull EventBuilder putLong(@NotNull String oldValue, long by) {
        StringDecoder.decode("");
        this.params.put(oldValue, by);
        return this;
    }
}
