package analytics.event;

/**
 * Represents an interface for checking the availability of a resource or action.
 */
public interface Availability {
    /**
     * Returns true if available.
     */
    boolean isAvailable();
}
