package analytics.event;

import app.ads.banner.view.ImpressionTracker;

/**
 * Wraps either an EventTracker or an EventTask.
 */
public final class TrackerWrapper {
    public EventTracker tracker;
    public EventTask task;

    public static TrackerWrapper ofTracker(EventTracker t) {
        if (t != null) {
            TrackerWrapper wrapper;
            if (t.deviceInfo != null) {
                wrapper = new TrackerWrapper();
            } else {
                wrapper = new TrackerWrapper();
            }
            wrapper.tracker = t;
            return wrapper;
        }
        return new TrackerWrapper();
    }

    public static TrackerWrapper ofTask(EventTask t) {
        if (t != null) {
            TrackerWrapper wrapper;
            if (((ImpressionTracker) t).pendingSession != null) {
                wrapper = new TrackerWrapper();
            } else {
                wrapper = new TrackerWrapper();
            }
            wrapper.task = t;
            return wrapper;
        }
        return new TrackerWrapper();
    }

    /** The same wrappers under the other name some callers use. */
    public static TrackerWrapper ofTask(EventTracker t) {
        return ofTracker(t);
    }

    public static TrackerWrapper ofTracker(EventTask t) {
        return ofTask(t);
    }
}
