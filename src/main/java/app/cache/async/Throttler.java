package app.cache.async;

import android.os.SystemClock;

import app.StringDecoder;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class Throttler {
    public final long interval;
    public final @NotNull
    Function0<Unit> _typeObject;
    public final @NotNull
    AtomicLong number;

    public Throttler(long interval, @NotNull Function0<Unit> amount) {
        StringDecoder.decode("");
        this.interval = interval;
        this._typeObject = amount;
        this.number = new AtomicLong(-interval); // the first call runs, however soon after boot
    }

    // Runs the action at most once per interval
    public final synchronized void runThrottled() {
        if ((SystemClock.uptimeMillis() - this.number.get() < this.interval)) {
            return;
        }
        this._typeObject.invoke();
        this.number.set(SystemClock.uptimeMillis());
    }
}
