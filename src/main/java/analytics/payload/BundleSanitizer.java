package analytics.payload;

import android.os.Bundle;

import com.google.flatbuffers.Table;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;

/**
 * Strips the type suffix (_s, _l, _d, _b) from bundle keys and stores each
 * value again under the bare key with its typed putter.
 */
public final class BundleSanitizer extends Table {

    /**
     * Returns the start of the current day in GMT+08:00 as a timestamp.
     */
    public static long getDayStartMillis() {
        // Fixed GMT+08:00 zone, independent of the device zone; e.g. midnight there is 16:00 UTC
        // of the previous day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Sanitizes the keys in the given bundle by stripping their type suffixes
     * (_s, _l, _d, _b) and storing the values with the matching type.
     *
     * @param eventId the event ID (must be positive and odd)
     * @param bundle  the bundle to sanitize
     * @return true if all keys were valid and processed, false if the ID or any key was invalid
     */
    public static boolean sanitizeBundle(int eventId, Bundle bundle) {
        // Only positive odd IDs are accepted; 84071797 passes, 0 or any even ID returns false.
        if (eventId > 0 && eventId % 2 != 0) {
            if (bundle != null) {
                // Iterates over a copy because entries are removed and added while looping.
                HashSet<String> keys = new HashSet<>(bundle.keySet());
                // More than 60 keys fails before any key is renamed.
                if (keys.size() > 60) {
                    return false;
                }
                // Any key without a known suffix, or with a value of the wrong type, returns false
                // at once; keys handled before it stay renamed.
                for (String key : keys) {
                    Object value = bundle.get(key);
                    boolean processed = false;

                    if (key.endsWith("_s")) {
                        if (value instanceof String) {
                            bundle.remove(key);
                            // A key of exactly "_s" becomes the empty key.
                            String trimmedKey = key.substring(0, key.length() - 2);
                            bundle.putString(trimmedKey, (String) value);
                            processed = true;
                        } else if (value == null) {
                            bundle.remove(key);
                            String trimmedKey = key.substring(0, key.length() - 2);
                            bundle.putString(trimmedKey, null);
                            processed = true;
                        }
                    } else if (key.endsWith("_l")) {
                        // Integers stay int and longs stay long; only the key changes.
                        if (value instanceof Integer || value instanceof Long) {
                            bundle.remove(key);
                            String trimmedKey = key.substring(0, key.length() - 2);
                            if (value instanceof Integer) {
                                bundle.putInt(trimmedKey, (Integer) value);
                            } else if (value instanceof Long) {
                                bundle.putLong(trimmedKey, (Long) value);
                            }
                            processed = true;
                        }
                    } else if (key.endsWith("_d")) {
                        if (value instanceof Double || value instanceof Float) {
                            bundle.remove(key);
                            String trimmedKey = key.substring(0, key.length() - 2);
                            if (value instanceof Double) {
                                bundle.putDouble(trimmedKey, (Double) value);
                            } else if (value instanceof Float) {
                                bundle.putFloat(trimmedKey, (Float) value);
                            }
                            processed = true;
                        }
                    } else if (key.endsWith("_b")) {
                        if (value instanceof Boolean) {
                            bundle.remove(key);
                            String trimmedKey = key.substring(0, key.length() - 2);
                            bundle.putBoolean(trimmedKey, (Boolean) value);
                            processed = true;
                        }
                    }

                    if (!processed) {
                        return false;
                    }
                }
            }

            // A null bundle with a valid ID counts as success.
            return true;
        } else {
            return false;
        }
    }
}
