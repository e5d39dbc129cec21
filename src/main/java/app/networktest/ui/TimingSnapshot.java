package app.networktest.ui;

import android.os.SystemClock;

import java.io.Serializable;

public final class TimingSnapshot implements Serializable {
    public final long startMillis;
    public final long endMillis;
    public final long elapsedMillis;
    public final int retryCount;
    public final boolean finished;

    public TimingSnapshot(long startMillis, long endMillis, long elapsedMillis, int count, boolean finished) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.elapsedMillis = elapsedMillis;
        this.retryCount = count;
        this.finished = finished;
        SystemClock.uptimeMillis();
    }
}
