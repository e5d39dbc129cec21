package app.cache;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Installation packages (.apk) left in shared storage. */
public final class ApkCache {
    private final ConcurrentLinkedQueue<FileEntry> entries = new ConcurrentLinkedQueue<>();

    public Collection<FileEntry> getEntries() {
        return entries;
    }

    public boolean isApk(File file, DocumentEntry document) {
        String name = file != null ? (file.isFile() ? file.getName() : null)
                : (document != null && !document.isDirectory() ? document.getName() : null);
        return name != null && name.toLowerCase(Locale.ROOT).endsWith(".apk");
    }
}
