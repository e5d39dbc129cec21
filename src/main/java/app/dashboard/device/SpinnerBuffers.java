package app.dashboard.device;

import org.jetbrains.annotations.NotNull;

public final class SpinnerBuffers {

    @NotNull
    public final int[] starts;
    @NotNull
    public final int[] ends;
    @NotNull
    public final int[] steps;

    public SpinnerBuffers(int numBuffers) {
        this.starts = new int[numBuffers];
        this.ends = new int[numBuffers];
        this.steps = new int[numBuffers];
    }
}
