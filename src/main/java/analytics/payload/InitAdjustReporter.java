package analytics.payload;

import android.os.Bundle;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Reports when Adjust initialization is not allowed.
 */
public final class InitAdjustReporter extends Table {

    /**
     * Reports that Adjust initialization was not allowed, with a given reason.
     */
    public static void reportInitNotAllowed(String reason) {
        Bundle bundle = new Bundle();
        // Keys use the type suffixes that BundleSanitizer strips; the event ID is positive and
        // odd.
        bundle.putString("name_s", "not_allow_init_adjust");
        bundle.putString("reason_s", reason);
        StorageHolder.getInstance().sendEvent(84071797, bundle);
    }

    public static int createOptionalString(FlatBufferBuilder builder, String value) {
        // Offset 0 leaves the field unset in the built table.
        if (value == null) {
            return 0;
        }
        return builder.createString(value);
    }
}
