package app.cache.async;

import android.graphics.drawable.Drawable;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class IconInfo {
    public final @NotNull Drawable icon;

    public IconInfo(@NotNull String packageName, @NotNull AppCategory category, @NotNull String label, @NotNull Drawable icon) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.icon = icon;
    }
}
