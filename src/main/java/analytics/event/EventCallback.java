package analytics.event;

import android.os.Bundle;

/**
 * A callback interface for tracking events.
 */
public interface EventCallback {
    /**
     * Called with an event type and its parameters.
     */
    void onEvent(String eventType, Bundle eventParams);

    /**
     * Returns the values held by this callback.
     */
    double[] getValues();
}
