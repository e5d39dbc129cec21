package app.net.request2;

import app.cache.remote.BatchResultHandler;

public class ConfigHolder extends ListCallback {
    public final BatchResultHandler config;

    public ConfigHolder(AdNetwork adNetwork, String tag, String token, BatchResultHandler config) {
        super(tag, token);
        this.config = config;
    }
}
