/*
 * Persists small string settings and a generated identifier in files under the app's no-backup
 * files directory. A single static instance is created when the class loads, and its constructor
 * starts a thread that builds both stores and, in the main process, records version codes and
 * first-use times. WatchedStore keeps key/value pairs in memory and loads them from its file on a
 * background thread. Readers and writers block until that load finishes, each put schedules a
 * delayed FlushThread, and changes to the file on disk trigger a reload a few seconds later.
 * FileStore keeps one line that is created once and then cached.
 */
package app.prefs2;

import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

public class KeyValueStore {

    /**
     * Each is created lazily by its getter under this object's monitor with double-checked
     * locking; volatile lets a thread that skips the lock see the finished object.
     */
    public volatile WatchedStore watchedStore;
    public volatile FileStore fileStore;
    public volatile File cacheDir;
    /**
     * Creating it at class load also starts the setup thread in the constructor.
     */
    public static volatile KeyValueStore instance = new KeyValueStore();

    public KeyValueStore() {
        // Setup runs off the caller's thread at foreground priority; static accessors called
        // meanwhile still work because each getter builds its store on demand and store access
        // waits for the file to load.
        Thread thread = new Thread() {
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
                getWatchedStore();
                getFileStore();
                if (app.device.info.AppInfo.isMainProcess()) {
                    // A stored value of 0, or one that is missing or not a number (getLong then
                    // returns the default 0), counts as a first run: the current version code is
                    // stored and both first-use times are set to now. Otherwise only a changed
                    // version code writes records, keeping the previous code under the last-update
                    // key.
                    long lastVersion = KeyValueStore.getLong("", 0L);
                    long curVersion = app.device.info.AppInfo.getVersionCode();
                    if (lastVersion == 0) {
                        KeyValueStore.putLong("", curVersion);
                        KeyValueStore.putLong("", curVersion);
                        KeyValueStore.putLong("xspk_last_last_update_ins_vc", curVersion);
                        KeyValueStore.putLong("xspk_first_use_a_l_time", System.currentTimeMillis());
                        KeyValueStore.putLong("xspk_u_first_use_a_l_time", System.currentTimeMillis());
                    } else {
                        if (lastVersion != curVersion) {
                            KeyValueStore.putLong("", curVersion);
                            KeyValueStore.putLong("xspk_last_last_update_ins_vc", lastVersion);
                            KeyValueStore.putLong("xspk_u_first_use_a_l_time", System.currentTimeMillis());
                        }
                    }
                    // Joins the names with commas, so names a and b would give "a,b", and stores
                    // the result only while the target key is absent.
                    ArrayList<String> dirtyNames = new ArrayList<>();
                    dirtyNames.add("");
                    if (!dirtyNames.isEmpty() && !dirtyNames.isEmpty() && !KeyValueStore.contains("")) {
                        StringBuilder sb = new StringBuilder();
                        boolean isFirst = true;
                        Iterator<String> it = dirtyNames.iterator();
                        while (it.hasNext()) {
                            String name = it.next();
                            if (isFirst) {
                                isFirst = false;
                            } else {
                                sb.append(",");
                            }
                            sb.append(name);
                        }
                        KeyValueStore.putString("", sb.toString());
                    }
                    // An empty argument makes getOrCreate generate a new identifier when its file
                    // holds none; the call also fills the FileStore cache.
                    KeyValueStore.instance.getFileStore().getOrCreate("");
                    if (!KeyValueStore.contains("")) {
                        KeyValueStore.putIfNotEmpty("");
                    }
                }
            }
        };
        thread.start();
    }
    /**
     * True when the stored string is neither absent nor empty.
     */
    public static boolean hasValue() {
        return !TextUtils.isEmpty(getString("", ""));
    }

    /**
     * Groups the three referrer fields read by getReferrerData; absent fields come back as an
     * empty string and 0.
     */
    public static class ReferrerData {
        public final String apiData;
        public final long clickTime;
        public final long beginTime;

        public ReferrerData(String apiData, long clickTime, long beginTime) {
            this.apiData = apiData;
            this.clickTime = clickTime;
            this.beginTime = beginTime;
        }
    }

    public static ReferrerData getReferrerData() {
        String apiData = getString("xspk_referrer_api_data", "");
        long clickTime = getLong("xspk_referrer_api_click_time", 0L);
        long beginTime = getLong("xspk_referrer_api_begin_time", 0L);
        return new ReferrerData(apiData, clickTime, beginTime);
    }

    /**
     * Returns a new mutable list holding one entry.
     */
    public static List<String> createList() {
        ArrayList<String> retList = new ArrayList<>();
        retList.add("");
        return retList;
    }

    public static void reset() {
    }

    /**
     * Stores one string as the first line of a file and caches it; file errors are swallowed, so
     * callers only ever see a value or an empty result.
     */
    public static class FileStore {
        public volatile String cachedValue = "";
        public final File file;

        public FileStore(File file) {
            this.file = file;
        }

        /**
         * Double-checked: the cached value is used if set, otherwise the file is read, and only if
         * that is empty too does the thread take this object's monitor to decide the value.
         * Inside, the file is read again under an exclusive channel lock, so a value another
         * process wrote first wins over the argument or a freshly generated one. If the lock
         * cannot be taken, the same read-or-write runs without it. The result is cached, so later
         * calls skip the file.
         */
        public String getOrCreate(String value) {
            if (TextUtils.isEmpty(cachedValue)) {
                cachedValue = readLine();
                if (TextUtils.isEmpty(cachedValue)) {
                    synchronized (this) {
                        if (TextUtils.isEmpty(cachedValue)) {
                            if (TextUtils.isEmpty(value)) {
                                value = generateId();
                            }
                            RandomAccessFile randomFile = null;
                            FileLock lock = null;
                            try {
                                randomFile = new RandomAccessFile(new File(file.getAbsolutePath() + ""), "");
                                lock = randomFile.getChannel().lock();
                                String line = readLine();
                                if (!TextUtils.isEmpty(line)) {
                                    value = line;
                                } else {
                                    write(value);
                                }
                            } catch (Exception re) {
                                // Without the lock, read or write the value directly
                                String line = readLine();
                                if (!TextUtils.isEmpty(line)) {
                                    value = line;
                                } else {
                                    write(value);
                                }
                            } finally {
                                if (lock != null) {
                                    try {
                                        lock.release();
                                    } catch (Exception ignore) {
                                    }
                                }
                                if (randomFile != null) {
                                    try {
                                        randomFile.close();
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                            cachedValue = value;
                        }
                    }
                }
            }
            return cachedValue;
        }

        /**
         * Builds a 32-character string from base-36 parts. It starts with 10 characters from 48
         * random bits, then "11" and the last three characters of the helper's result for the
         * version code, then the current time in milliseconds and the CRC32 of the package name.
         * It then cuts at 32 characters or fills up to 32 from the end of a helper string built
         * from the time.
         */
        public final String generateId() {
            StringBuilder retVal = new StringBuilder(128);
            SecureRandom random = new SecureRandom();
            byte[] uuid = new byte[6];
            random.nextBytes(uuid);
            long lowBit = 0;
            for (int i = 0; i < 6; ++i) {
                // Packs the six bytes big-endian into a non-negative value from 0 to 2^48 − 1. In
                // base 36 that is at most 10 digits, so the padding below only fills shorter
                // results; for example, 0 gives "0111111111".
                lowBit = (lowBit << 8) | (uuid[i] & 0xFF);
            }
            String lowStr = Long.toString(lowBit, 36);
            lowStr = (lowStr + "1111111111").substring(0, 10);
            retVal.append(lowStr);

            String version = Long.toString(app.device.info.AppInfo.getVersionCode(), 36);
            version = app.text.helpers.StringHelper.concatPair("111", version);
            int vlen = version.length();
            // Keeps the last three characters, which requires the helper's result to be at least
            // three long.
            version = version.substring(vlen - 3, vlen);
            retVal.append("11");
            retVal.append(version);

            long currentTimeMillis = System.currentTimeMillis();
            String timeHex = Long.toString(currentTimeMillis, 36);
            retVal.append(timeHex);
            String str = app.device.info.AppInfo.application.getPackageName();
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
            CRC32 crc32 = new CRC32();
            byte[] bytes = str.getBytes();
            crc32.update(bytes, 0, bytes.length);
            // The CRC32 value lies in 0 to 2^32 − 1, which is six or seven base-36 digits.
            long crc32Value = crc32.getValue();
            String crcHex = Long.toString(crc32Value, 36);
            retVal.append(crcHex);
            int rlen = retVal.length();
            // Present-day millisecond times take 8 base-36 digits, so the total is usually 10 + 2
            // + 3 + 8 + 6 or 7 = 29 or 30 and the tail gets filled; with 29 characters, the last 3
            // characters of the helper's string are appended.
            if (rlen < 32) {
                String append = app.text.helpers.StringHelper.appendLong("1111111111111111", currentTimeMillis);
                int alen = append.length();
                append = append.substring(alen - (32 - rlen), alen);
                retVal.append(append);
            } else {
                if (rlen > 32) {
                    retVal.delete(32, rlen);
                }
            }

            return retVal.toString();
        }

        /**
         * Replaces the file's whole content with the value's bytes in the default charset, with no
         * line break; failures are swallowed.
         */
        public final void write(String value) {
            FileOutputStream outputStream = null;
            BufferedOutputStream bos = null;
            try {
                outputStream = new FileOutputStream(file);
                bos = new BufferedOutputStream(outputStream);
                bos.write(value.getBytes());
                bos.flush();
            } catch (Exception ignore) {
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }

        /**
         * Returns the first line, null for an empty file, or an empty string when opening or
         * reading fails, such as for a file not yet written; callers test both cases with
         * TextUtils.isEmpty.
         */
        public final String readLine() {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                return bufferedReader.readLine();
            } catch (Exception ex) {
                return "";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }

    /**
     * The directory name is the decimal CRC32 of the package name plus a fixed suffix, so it stays
     * the same across runs. If that path is still not a directory after mkdirs, for example
     * because a plain file sits there, the entry is deleted and a fixed-name directory is used
     * instead.
     */
    public final File getCacheDir() {
        if (cacheDir == null) {
            synchronized (this) {
                if (cacheDir == null) {
                    String seed = app.device.info.AppInfo.application.getPackageName() + "roclsp";
                    CRC32 crc32 = new CRC32();
                    byte[] bytes = seed.getBytes();
                    crc32.update(bytes, 0, bytes.length);
                    long crc64 = crc32.getValue();

                    File parentDir = app.device.info.AppInfo.application.getNoBackupFilesDir();
                    File dir = new File(parentDir, crc64 + "");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (!dir.isDirectory()) {
                        dir.delete();
                        dir = new File(parentDir, "roclsp");
                        dir.mkdirs();
                    }
                    cacheDir = dir;
                }
            }
        }
        return cacheDir;
    }

    /**
     * The file name is the decimal CRC32 of the package name plus its own suffix, inside the
     * shared directory. The file is created empty when missing so the first load has something to
     * read, and creation errors are ignored.
     */
    public final WatchedStore getWatchedStore() {
        if (watchedStore == null) {
            synchronized (this) {
                if (watchedStore == null) {
                    File dir = getCacheDir();
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    String seed = app.device.info.AppInfo.application.getPackageName() + "roclinfo";
                    CRC32 crc32 = new CRC32();
                    byte[] bytes = seed.getBytes();
                    crc32.update(bytes, 0, bytes.length);
                    long crc32Value = crc32.getValue();

                    File file = new File(dir, crc32Value + "");
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                        }
                    }
                    watchedStore = new WatchedStore(file);
                }
            }
        }
        return watchedStore;
    }

    /**
     * Uses the same naming scheme with another suffix; unlike getWatchedStore it does not create
     * the file, which FileStore writes on first use.
     */
    public final FileStore getFileStore() {
        if (fileStore == null) {
            synchronized (this) {
                if (fileStore == null) {
                    File dir = getCacheDir();
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    String seed = app.device.info.AppInfo.application.getPackageName() + "roclcid";
                    CRC32 crc32 = new CRC32();
                    byte[] bytes = seed.getBytes();
                    crc32.update(bytes, 0, bytes.length);
                    long crc32Value = crc32.getValue();

                    File file = new File(dir, crc32Value + "");
                    fileStore = new FileStore(file);
                }
            }
        }
        return fileStore;
    }

    public static String getString(String name, String defValue) {
        return instance.getWatchedStore().getString(name, defValue);
    }

    public static void putString(String name, String value) {
        instance.getWatchedStore().putString(name, value);
    }

    /**
     * Null or empty values are skipped, so this call never overwrites an entry with nothing.
     */
    public static final void storeIfNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString("", value);
        }
    }

    /**
     * Makes the same check as storeIfNotEmpty, but calls are serialised on the class monitor.
     */
    public static synchronized void putIfNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString("", value);
        }
    }

    /**
     * Values are stored as decimal strings; a missing key reads as "" and, like any unparsable
     * text, yields defValue, so "42" gives 42 and "abc" gives the default.
     */
    public static long getLong(String name, long defValue) {
        WatchedStore watchedStore = instance.getWatchedStore();
        String v = watchedStore.getString(name, "");
        try {
            return Long.parseLong(v);
        } catch (Exception ex) {
        }
        return defValue;
    }

    public static void putLong(String name, long value) {
        putString(name, value + "");
    }

    /**
     * The narrowing cast keeps the low 32 bits, so a stored 2147483648 comes back as −2147483648.
     */
    public static int getInt(String name, long defValue) {
        return (int) getLong(name, defValue);
    }

    public static boolean contains(String name) {
        return instance.getWatchedStore().contains(name);
    }

    /**
     * Keeps an in-memory map of the file's pairs in step with the file in both directions: puts
     * are flushed by FlushThread, and outside changes seen by the FileObserver trigger a reload.
     * Reads and writes of values, pendingRemovals and loaded go through lock, which also carries
     * the wait and notify for loading.
     */
    public static class WatchedStore extends FileObserver {
        public final File file;
        public Map<String, String> values;
        /**
         * Per key, the earlier values replaced since the last flush; FlushThread reads this to
         * decide whether the file needs rewriting.
         */
        public Map<String, Set<String>> pendingRemovals;
        public final Handler handler;
        private static final int flushCode = 1200;
        private static final int reloadCode = 1201;
        public boolean loaded = false;
        public final Object lock = new Object();

        public WatchedStore(File file) {
            super(file.getAbsolutePath(), FileObserver.MODIFY | FileObserver.ATTRIB
                    | FileObserver.MOVED_TO | FileObserver.CREATE
            );
            this.file = file;
            values = new HashMap<>(10);
            pendingRemovals = new HashMap<>(10);
            // If the Handler or Looper classes cannot be loaded, the constructor pauses 200 ms
            // before going on to use them.
            try {
                Class.forName("android.os.Handler");
                Class.forName("android.os.Looper");
            } catch (Throwable e) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException ie) {
                }
            }
            // Messages normally run on the main looper; if fetching it throws, a dedicated
            // HandlerThread supplies one.
            Looper looper = null;
            try {
                looper = Looper.getMainLooper();
            } catch (Throwable error) {
                HandlerThread handlerThread = new HandlerThread("");
                handlerThread.start();
                looper = handlerThread.getLooper();
            }
            handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    // Both actions leave the handler's thread quickly: a flush starts a new
                    // FlushThread, and a reload starts a loading thread.
                    switch (msg.what) {
                        case flushCode: {
                            new FlushThread(WatchedStore.this, "arrf-0w").start();
                        }
                        break;
                        case reloadCode: {
                            WatchedStore.this.reload();
                        }
                        break;
                    }
                }
            };
            // Loading starts before watching, and loaded stays false until the file is read, so
            // accessors block instead of seeing an empty map.
            reload();
            startWatching();
        }

        /**
         * The store is marked unloaded first, so any access after this call waits for the new
         * read; loadFromFile sets the flag back and wakes the waiters.
         */
        public final void reload() {
            synchronized (lock) {
                loaded = false;
            }
            new Thread("arrf_0l") {
                public void run() {
                    loadFromFile(WatchedStore.this);
                }
            }.start();
        }

        @Override
        public void onEvent(int event, String path) {
            // 儘量控制重新載入次數
            switch (event & FileObserver.ALL_EVENTS) {
                // The event is masked with ALL_EVENTS first so extra flag bits do not hide its
                // type; only modify, attribute, move-in and create events go on.
                case FileObserver.MODIFY:
                case FileObserver.ATTRIB:
                case FileObserver.MOVED_TO:
                case FileObserver.CREATE:
                    break;
                default:
                    return;
            }
            // 延遲 2~3 秒
            long delayMillis = 2000 + System.currentTimeMillis() % 1001;
            // Dropping any pending reload first turns a burst of events into one reload, a few
            // seconds after the last one.
            handler.removeMessages(reloadCode);
            handler.sendEmptyMessageDelayed(reloadCode, delayMillis);
            return;
        }

        public boolean contains(String name) {
            awaitLoaded();
            synchronized (lock) {
                return values.containsKey(name);
            }
        }

        public String getString(String name, String defValue) {
            awaitLoaded();
            synchronized (lock) {
                String v = values.get(name);
                return v != null ? v : defValue;
            }
        }

        /**
         * Records the previous value, or the marker "$#null#$" when the key was absent, in the
         * key's pending set before storing the new value. It then moves the flush to 1.5 s after
         * this put, so rapid puts lead to a single flush.
         */
        public void putString(String name, String value) {
            awaitLoaded();
            synchronized (lock) {
                Set<String> removeItems = pendingRemovals.get(name);
                if (removeItems == null) {
                    removeItems = new HashSet<>(4);
                    pendingRemovals.put(name, removeItems);
                }
                String oriValue = values.remove(name);
                removeItems.add(oriValue != null ? oriValue : "$#null#$");
                values.put(name, value);
            }
            handler.removeMessages(flushCode);
            handler.sendEmptyMessageDelayed(flushCode, 1500);
        }

        /**
         * Waits until loadFromFile sets loaded; interrupts are swallowed and waiting resumes, so
         * the caller stays here until loading finishes.
         */
        public final void awaitLoaded() {
            synchronized (lock) {
                while (!loaded) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }

        /**
         * Splits each line at the first `":` into key and value, so `name":a":b` gives key name
         * and value `a":b`. Lines without that pair are skipped, and a later duplicate key
         * overwrites an earlier one.
         */
        public static void loadFromFile(WatchedStore watchedStore) {
            Map<String, String> values = new HashMap<>(10);
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(watchedStore.file)));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) break;

                    int kk = line.indexOf("\":");
                    if (kk < 0) continue;
                    String key = line.substring(0, kk);
                    kk = kk + 2;
                    String v = line.substring(kk, line.length());
                    values.put(key, v);
                }
            } catch (Exception ex) {
                // A read error discards everything parsed so far, so the check below keeps the
                // current map.
                values.clear();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignore) {
                    }
                }
            }
            // An empty result, from an empty file or a failed read, keeps the current in-memory
            // values rather than wiping them.
            if (values.size() > 0) {
                synchronized (watchedStore.lock) {
                    watchedStore.values.clear();
                    watchedStore.values = values;
                }
            }
            // loaded is set and waiters are woken in every case, so a failed read does not leave
            // awaitLoaded waiting.
            synchronized (watchedStore.lock) {
                watchedStore.loaded = true;
                watchedStore.lock.notifyAll();
            }
        }
    }
}
