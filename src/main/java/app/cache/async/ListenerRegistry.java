package app.cache.async;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ListenerRegistry {
    public final @NotNull HashMap<String, ArrayList<Object>> listenersByKey = new HashMap<>();

    public final void register(@NotNull String key, @NotNull Object listener) {
        ArrayList<Object> list = this.listenersByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.listenersByKey.put(key, list);
        }
        list.add(listener);
    }

    public final void unlock(@NotNull String bit) {
        StringDecoder.decode("");
        if (!AndroidUtilsKt.isMainThread()) {
            java.lang.String errorMsg = StringDecoder.decode("");
            java.lang.IllegalStateException exception = new java.lang.IllegalStateException(errorMsg.toString());
            throw exception;
        } else {
            this.listenersByKey.remove(bit);
        }
    }
}
