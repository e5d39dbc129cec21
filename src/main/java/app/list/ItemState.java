package app.list;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemState {
    public boolean checked;
    public boolean expanded;
    public boolean running;
    public boolean finished;
    public int progress;
    @Nullable
    public String detail;
    public boolean visible;
    @NotNull
    public final BoostMode boostMode;
    @NotNull
    public String title;
    public int index;
    @NotNull
    public String label = "";
    public int position = -1;
    public boolean enabled;
    public int count;
    public boolean selected;

    public ItemState(@NotNull BoostMode boostMode) {
        StringDecoder.decode("");
        this.boostMode = boostMode;
        this.title = "";
        this.index = -1;
    }

    @NotNull
    public BoostMode getKind() {
        return boostMode;
    }
}
