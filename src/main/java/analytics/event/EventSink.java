package analytics.event;

/**
 * Observer held by an EventTracker.
 */
public interface EventSink {
    /** The adapter loaded its ad; the task is what shows or renders it. */
    void onLoaded(EventTask adTracking);

    /** The adapter's load failed. */
    void onError(String errorCode, String message);
}
