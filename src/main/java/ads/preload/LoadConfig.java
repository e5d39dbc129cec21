package ads.preload;

public final class LoadConfig {

    public Builder config;

    public LoadConfig(Builder configBuilder) {
        config = configBuilder;
    }

    public static final class Builder {
        public String loadType = "LOAD_REAL";
        public Boolean isMute;
        public long timeout = 0;
    }
}
