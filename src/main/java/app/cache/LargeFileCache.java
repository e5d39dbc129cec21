package app.cache;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Files of at least LARGE_FILE_BYTES found by the storage scan. */
public final class LargeFileCache {
    public static final long LARGE_FILE_BYTES = 10L * 1024 * 1024;
    private final ConcurrentLinkedQueue<FileEntry> entries = new ConcurrentLinkedQueue<>();

    public Collection<FileEntry> getEntries() {
        return entries;
    }

    public boolean isLarge(File file, DocumentEntry document) {
        long size = file != null ? (file.isFile() ? file.length() : 0L) : (document != null ? document.getSize() : 0L);
        return size >= LARGE_FILE_BYTES;
    }
}
