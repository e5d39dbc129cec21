package app.cache.model2;

import java.util.List;

/**
 * ListRecord
 *
 * Cache record that groups multiple {@link KeyValueRecord} items under one
 * timestamped snapshot.
 */
public class ListRecord extends BaseRecord {

    /** Epoch-millis timestamp of when this snapshot was created. */
    public long timestamp = System.currentTimeMillis();

    /** Individual key-value records contained in this snapshot. */
    public List<KeyValueRecord> items;

    @Override
    public String toString() {
        return super.toString();
    }
}
