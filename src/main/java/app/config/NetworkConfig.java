package app.config;

import app.ads.core2.AppMonitor;

import app.StringDecoder;

public class NetworkConfig extends RemoteConfigReader {

    public static volatile NetworkConfig instance = null;

    public NetworkConfig() {
        appContext = AppMonitor.getContext();
    }

    public static NetworkConfig getInstance() {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new NetworkConfig();
                }
            }
        }
        return instance;
    }

    public int getFetchTimeout() {
        long config = getLong(StringDecoder.decode(""), 60000);
        return Math.max((int) config, 5000);
    }
}
