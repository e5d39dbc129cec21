package app.ads.core;

import app.ads.listener2.EventSink;
import app.ads.model.AdSession;

public final class ContextHolder extends AdSession {
    public volatile EventSink sink;
}
