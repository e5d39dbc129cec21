package ads.loader;

import analytics.event.Availability;

public final class AdRequestOptions {
    public String[] keywords;
    public String placement;
    public String contentUrl;
    public String adUnit;
    public Availability listener;

    public AdRequestOptions(Builder builder) {
        this.keywords = builder.keywords;
        this.placement = builder.placement;
        this.contentUrl = builder.contentUrl;
        this.adUnit = builder.adUnit;
        this.listener = builder.listener;
    }

    public static class Builder {
        public String placement;
        public String[] keywords;
        public String contentUrl;
        public String adUnit;
        public Availability listener;
    }
}
