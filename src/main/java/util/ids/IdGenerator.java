package util.ids;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class IdGenerator {

    public static volatile int SEED = 1;

    @NotNull
    public static AtomicInteger sequence = new AtomicInteger(20000);

    /**
     * Synchronized so concurrent callers get distinct values; the first call returns 2.
     */
    public static final synchronized int getNextMaxId() {
        SEED += 1;
        return SEED;
    }

    /** A fresh id (PendingIntent request codes), distinct within the process. */
    public static int nextId() {
        return sequence.incrementAndGet();
    }

}
