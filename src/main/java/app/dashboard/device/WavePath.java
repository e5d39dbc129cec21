package app.dashboard.device;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class WavePath {

    public final int color;
    public final float limit;
    @NotNull
    public final Path path;
    public float offset;

    public WavePath(@NotNull Path path, int color, float limit) {
        this.path = path;
        this.color = color;
        this.limit = limit;
    }
}
