package app.events.report;

import ad.events.EventListener;

public final class EventLogger {
    public final EventListener delegate = new TrackerDelegate();

    private EventLogger() {
    }

    public final void logEvent(String pageId, String pageName, long fromTime, long toTime) {
        delegate.logTiming(pageId, pageName, fromTime, toTime);
    }

    public final void logRevenue(String pageId, String pageName, long fromTime, long toTime) {
        delegate.logDuration(pageId, pageName, fromTime, toTime);
    }

    public static class InstanceHolder {
        public static final EventLogger instance = new EventLogger();
    }
}
