package app.cache;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A list filled by a scan and its total size in bytes. */
public final class PendingQueue {
    private volatile long totalSize;
    private final ConcurrentLinkedQueue<ImageEntry> items;

    public PendingQueue(long totalSize, ConcurrentLinkedQueue<ImageEntry> items) {
        this.totalSize = totalSize;
        this.items = items;
    }

    public ConcurrentLinkedQueue<ImageEntry> getItems() {
        return items;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
