package app.cache.async;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class NamedEvent {
    public final @NotNull String indexName;

    public NamedEvent(@NotNull String name, @NotNull AppCategory category) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.indexName = name;
    }
}
