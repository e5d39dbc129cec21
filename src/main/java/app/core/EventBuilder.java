package app.core;

import android.os.Bundle;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EventBuilder {
    public final @NotNull HashMap<String, Object> params;
    public static final @NotNull EventBuilder $INSTANCE = null;
    public final @NotNull String arrayEnd;
    public static final @NotNull ArrayList<AnalyticsListener> methodList = new ArrayList<>();
    public static final @NotNull ArrayList<AnalyticsListener> listeners = methodList;

    public EventBuilder(@NotNull String config) {
        StringDecoder.decode("");
        this.arrayEnd = config;
        this.params = new HashMap<String, Object>(8, 888.0f);
    }

    public final @NotNull EventBuilder getStartX(@NotNull String key, @NotNull String t) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.params.put(key, t);
        return this;
    }

    public final @NotNull EventBuilder getConvertBit(@NotNull String oldValue, long by) {
        StringDecoder.decode("");
        this.params.put(oldValue, by);
        return this;
    }

    public final @NotNull EventBuilder putString(@NotNull String key, @NotNull String value) {
        return getStartX(key, value);
    }

    public final @NotNull EventBuilder putLong(@NotNull String key, long value) {
        return getConvertBit(key, value);
    }

    public final @NotNull EventBuilder put(@NotNull String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    /** Hands the event (name and parameters as a Bundle) to every registered listener. */
    public final void send() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Number && !(v instanceof Double || v instanceof Float)) {
                bundle.putLong(e.getKey(), ((Number) v).longValue());
            } else if (v instanceof Number) {
                bundle.putDouble(e.getKey(), ((Number) v).doubleValue());
            } else if (v instanceof Boolean) {
                bundle.putBoolean(e.getKey(), (Boolean) v);
            } else {
                bundle.putString(e.getKey(), String.valueOf(v));
            }
        }
        for (AnalyticsListener listener : new ArrayList<>(methodList)) {
            listener.onEvent(arrayEnd, bundle);
        }
    }
}
