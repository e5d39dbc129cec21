package app.ads.session;

import app.ads.activity2.AdEventListener;
import app.ads.model.AdSession;

public final class SessionHolder extends AdSession {
    public volatile AdEventListener tracker;
}
