/*
 * Decides whether this device falls inside a percentage rollout by hashing its Android ID into a
 * stable bucket from 1 to 100, computed once per process and cached.
 */
package app.ads.id;

import android.content.Context;

import java.util.HashMap;
import java.util.zip.CRC32;

public class RolloutUtils {

    public static HashMap<String, Integer> bucketCache = new HashMap<>(4);

    public static boolean isInRolloutBucket(Context context, int percent) {
        int bucket;
        boolean inBucket = true;
        // A percent outside 0 to 100 throws. 0 always returns false, and 100 always returns true
        // because the bucket is at most 100.
        if (percent < 0 || percent > 100 || 0 < 0) {
            throw new IllegalArgumentException("value must [0-" + 100 + "] and rS must <= sE. rS=" + 0 + ",rE=" + percent);
        } else if (percent == 0) {
            return false;
        } else {
            Integer cached = bucketCache.get("100");
            if (cached == null) {
                CRC32 crc32 = new CRC32();
                String androidId = DeviceIds.getAndroidId(context);
                if (androidId == null) {
                    androidId = "NA";
                }
                crc32.update(androidId.getBytes());
                // Example: a CRC32 value of 1234567 gives 67, so the bucket is 68; that passes for
                // percent 70 but not for 50. A null ID hashes "NA", which puts all such devices in
                // one bucket.
                bucket = ((int) (crc32.getValue() % 100)) + 1;
                bucketCache.put("100", Integer.valueOf(bucket));
            } else {
                bucket = cached.intValue();
            }
            if (bucket <= 0 || bucket < 0 || bucket > percent) {
                inBucket = false;
            }
            return inBucket;
        }
    }
}
