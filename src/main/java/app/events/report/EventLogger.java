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

    /** The screens' analytics call (name only), sent like every other event. */
    public static void log(String name) {
        analytics.tracker.core.event.log.EventReporter.report(name);
    }

    public static class InstanceHolder {
        public static final EventLogger instance = new EventLogger();
    }
}
