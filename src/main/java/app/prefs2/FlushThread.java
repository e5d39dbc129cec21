/*
 * Writes a WatchedStore's in-memory entries back to its file on a background thread. It copies the
 * values and the per-key sets of replaced values under the store's lock, checks those sets for a
 * key whose value really changed, and only then rewrites the whole file, one line per entry: key,
 * the pair `":`, then value. File watching is paused during the write.
 */
package app.prefs2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FlushThread extends Thread {
    public final KeyValueStore.WatchedStore store;

    public FlushThread(KeyValueStore.WatchedStore store, String name) {
        super(name);
        this.store = store;
    }

    @Override
    public void run() {
        Map<String, String> values;
        Map<String, Set<String>> pendingRemovals;
        synchronized (this.store.lock) {
            values = new HashMap<String, String>(this.store.values);
            pendingRemovals = new HashMap<>(this.store.pendingRemovals);
            this.store.pendingRemovals.clear();
        }
        StringBuilder content = new StringBuilder(2048);
        boolean isOk = false;
        boolean canDelete = false;
        for (Map.Entry<String, String> e : values.entrySet()) {
            String key = e.getKey();
            String value = e.getValue();
            Set<String> removeItems = pendingRemovals.get(key);
            // Each set holds the values the key had before its puts, with "$#null#$" for a key
            // that was absent. Removing the current value leaves something only when the key now
            // differs from an earlier value: putting "2" over "1" leaves {"1"} and marks the file
            // for rewriting, while putting "1" over "1" leaves an empty set.
            if (removeItems != null && removeItems.size() > 0) {
                removeItems.remove(value);
                if (removeItems.size() > 0) {
                    removeItems.clear();
                    canDelete = true;
                }
            }
            content.append(key).append("\":").append(value).append('\n');
        }
        if (canDelete) {
            // Watching stops first so the store's FileObserver does not take this flush's own
            // write as an outside change and schedule a reload.
            this.store.stopWatching();
            // The path is the store file's own absolute path, so this names the same file.
            File file = new File(this.store.file.getAbsoluteFile() + "");
            FileOutputStream outputStream = null;
            BufferedOutputStream bos = null;
            try {
                outputStream = new FileOutputStream(file);
                bos = new BufferedOutputStream(outputStream);
                bos.write(content.toString().getBytes());
                bos.flush();
                bos.close();
                isOk = true;
            } catch (Exception e) {
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                }
            }
            values.clear();
            if (isOk) {
                if (file.exists()) {
                    this.store.file.delete();
                    file.renameTo(this.store.file);
                }
            } else {
                file.delete();
            }
            this.store.startWatching();
        }
    }
}
