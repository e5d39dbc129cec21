package app.cache.model2;

import app.cache.model.ItemMeta;
import app.cache.model.RankedItem;
import app.cache.model.ResultGroup;

import app.StringDecoder;

import java.io.Serializable;
import java.util.List;

/**
 * CacheConfig
 *
 * Placement config for one request id: descriptive strings, three durations
 * and three item lists, with the time the config was created.
 */
public class CacheConfig implements Serializable {

    // ---- Identity fields ----

    /** Human-readable label for this cache entry. */
    public String title;

    public String url;

    public String host;

    public String version;

    /** Request id this config belongs to. */
    public String requestId;

    // ---- Durations (milliseconds) ----

    public long createdAt = 2000L;

    public long readTimeout = 2000L;

    public long connectTimeout = 10000L;

    // ---- Creation time ----

    /** Epoch millis when this config was created; used by {@link #isFresh()}. */
    public long writeTimeout = System.currentTimeMillis();

    // ---- Data collections ----

    public List<RankedItem> itemList;

    public List<ResultGroup> sectionList;

    public List<ItemMeta> tagList;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public CacheConfig(String pageUrl) {
        this.requestId = pageUrl;
    }

    /** Returns {@code true} when every data collection is empty or null. */
    public boolean isEmpty() {
        if (sectionList == null || sectionList.size() == 0) {
            if (tagList == null || tagList.size() == 0) {
                if (itemList == null || itemList.size() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns {@code true} when the entry is both fresh (< 25 min) and non-empty. */
    public boolean isFresh() {
        if (System.currentTimeMillis() - writeTimeout < 1500000L && !isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
