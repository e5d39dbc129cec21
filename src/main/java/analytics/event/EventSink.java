package analytics.event;

/**
 * Observer held by an EventTracker.
 */
public interface EventSink {}
