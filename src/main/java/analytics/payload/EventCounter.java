/*
 * Keeps per-event counts in a shared static Properties map, driven by messages on a static handler
 * that must be assigned before any message arrives. What 1 increments the count for the event name
 * in msg.obj and schedules a save. What 2 writes the whole map to a private file named after the
 * process. What 3 logs one event per positive count, records the report time in preferences,
 * clears the map and saves the now empty map. All three cases touch counts and pendingCount with
 * no locking of their own.
 */
package analytics.payload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.device.info.AppInfo;
import app.eventlog.EventLogger;
import app.text.helpers.StringHelper;

import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Counts events, saves the counts to a file and reports them.
 * Message 1 counts an event, 2 saves the counts, 3 reports and clears them.
 */
public class EventCounter implements Handler.Callback {

    public static Handler handler;
    public static boolean flushing;

    /**
     * Includes the process name, so each process writes its own counts file.
     */
    public static final String fileName = AppInfo.getProcessName() + "_ocl_fs";
    /**
     * Shared by all instances; keys look like count_<event>, and values are decimal strings.
     */
    public static final Properties counts = new Properties();

    public final Context context;
    /**
     * Increments since the last successful save; reset to 0 only after store returns.
     */
    public int pendingCount;

    public EventCounter(Context context) {
        this.context = context;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                String countKey = StringHelper.concatPair("count_", (String) msg.obj);
                // A missing key reads as "0", and an unparseable value falls back to 0, so the
                // next count restarts at 1.
                String val = counts.getProperty(countKey, "0");
                int parsed = 0;
                try {
                    parsed = Integer.parseInt(val);
                } catch (NumberFormatException ignored) {
                }
                counts.setProperty(countKey, String.valueOf(parsed + 1));
                pendingCount++;
                // Cancels any queued save so a burst of events collapses into one write; e.g.
                // three events one second apart give a single save about 3 seconds after the last.
                handler.removeMessages(2);
                if (pendingCount < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000L);
                } else {
                    // From the tenth unsaved increment on, the save jumps the queue instead of
                    // waiting, so a steady stream of events cannot keep postponing it.
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                }
                break;
            }
            case 2: {
                FileOutputStream fos = null;
                try {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents with the
                    // full current map.
                    fos = context.openFileOutput(fileName, 0);
                    if (fos != null) {
                        counts.store(fos, null);
                        // Any failure skips this reset, so the backlog keeps counting toward the
                        // threshold of 10.
                        pendingCount = 0;
                    }
                } catch (AssertionError ignored) {
                } catch (Exception ignored) {
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
            case 3: {
                Enumeration<Object> enumKeys = counts.keys();
                while (enumKeys.hasMoreElements()) {
                    String key = (String) enumKeys.nextElement();
                    if (key.startsWith("count_")) {
                        // substring(6) drops the six-character prefix; e.g. count_login gives
                        // login.
                        String eventName = key.substring(6);
                        String countStr = counts.getProperty(key, "0");
                        int count = 0;
                        try {
                            count = Integer.parseInt(countStr);
                        } catch (NumberFormatException ignored) {
                        }
                        // Zero or unparseable counts are not reported.
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            // The _s and _l suffixes follow the same type-suffix convention that
                            // BundleSanitizer strips.
                            bundle.putString("event_name_s", eventName);
                            bundle.putInt("event_count_l", count);
                            try {
                                Thread.sleep(1L);
                            } catch (InterruptedException ignored) {
                            }
                            EventLogger.forModule("OCL").logEvent(67297397, bundle);
                        }
                    }
                }
                long now = System.currentTimeMillis();
                SharedPreferences.Editor editor = LocalStorage.getPrefsEditor();
                // Stores the time of this report under skllct.
                editor.putLong("skllct", now);
                editor.apply();
                // Clearing and then queuing message 2 writes an empty map, so the persisted counts
                // also reset after reporting.
                counts.clear();
                handler.sendEmptyMessage(2);
                break;
            }
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
