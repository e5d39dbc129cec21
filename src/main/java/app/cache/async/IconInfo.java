package app.cache.async;

import android.graphics.drawable.Drawable;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class IconInfo {
    public final @NotNull Drawable _viewTreeObserver;

    public IconInfo(@NotNull String appCategory, @NotNull AppCategory appLabel, @NotNull String condition, @NotNull Drawable value) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this._viewTreeObserver = value;
    }
}
