package app.ads.core;

import app.ads.listener2.EventSink;
import app.ads.listener2.TrackingListener;
import app.StringDecoder;

public final class Session {
    public final EventSink eventSink = new SessionSink();
    public final String title;
    public volatile TrackingListener adapter;
    public volatile Reporter reporter;

    public Session(String str) {
        this.title = str;
        this.adapter = new TrackingListener(str);
    }

    public final String getTitle() {
        try {
            return this.adapter.cacheEntry.token.timestamp.getTitle();
        } catch (NullPointerException e) {
            return StringDecoder.PreferenceKey("Pzp2");
        }
    }

    /** Event sink that keeps a reference to the session it belongs to. */
    public final class SessionSink implements EventSink {
        public final Session outer = Session.this;
    }
}
