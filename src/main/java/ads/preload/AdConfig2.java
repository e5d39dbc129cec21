package ads.preload;

public final class AdConfig2 {
    public Params settings;

    public AdConfig2(Params params) {
        this.settings = params;
    }

    public static final class Params {
        public String loadType = "LOAD_REAL";
        public long timeoutMillis = 0L;
        public Boolean muteAd;
    }
}
