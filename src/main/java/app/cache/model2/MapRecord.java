package app.cache.model2;

import java.util.Map;

/**
 * MapRecord
 *
 * Map-typed counterpart to {@link ListRecord}.  Stores a
 * {@code Map<String, CacheConfig>} with its creation time.
 */
public class MapRecord extends BaseRecord {

    public long timestamp   = System.currentTimeMillis();

    /** One CacheConfig per key. */
    public Map<String, CacheConfig> items;

    @Override
    public String toString() {
        return super.toString();
    }
}
