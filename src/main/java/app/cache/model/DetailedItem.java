package app.cache.model;

import app.ads.listener.CacheEntry;
import app.StringDecoder;

public class DetailedItem {
    static {
        StringDecoder.decode("");
    }
    public String pageId;
    public String pageUrl;
    public String pageTitle;
    public String snippet;
    public double rank;
    public CacheEntry metadata;
    public NamedValue owner;
    public long sizeBytes;
    public String language;
    public String thumbnailUrl;

    @Override
    public String toString() {
        return super.toString();
    }
}
