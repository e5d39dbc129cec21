package app.cache.model;

import app.ads.listener.CacheEntry;
import app.StringDecoder;

import java.io.Serializable;

public class RankedItem implements Serializable, Comparable {
    static {
        StringDecoder.decode("WA==");
    }
    public String title;
    public String url;
    public String displayUrl;
    public String snippet;
    public int rank;
    public double score;
    public long timestamp;
    public CacheEntry details;
    public String cacheUrl;

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int compareTo(Object other) {
        double difScore = ((RankedItem) other).score - score;
        int result = (difScore > 0) ? 1 : (difScore == 0) ? 0 : -1;
        return result;
    }
}
