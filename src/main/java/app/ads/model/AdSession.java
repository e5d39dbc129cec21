package app.ads.model;

import java.util.HashMap;
import java.util.Map;

public abstract class AdSession {
    public volatile Map<String, Object> extras = new HashMap<>();
    public volatile String sessionId;
}
