package analytics.event;

import android.content.Context;

/**
 * Provides a mechanism for initializing tracking event-related components.
 */
public abstract class EventInitializer {
    /**
     * Starts the initialization process.
     *
     * @param context The application context.
     * @param callback The callback to notify upon completion.
     */
    public abstract void initialize(Context context, InitCallback2 callback);

    public interface InitCallback2 {
        /**
         * Called when initialization completes successfully.
         */
        void onSuccess();

        /**
         * Called when initialization fails.
         *
         * @param t Description of the failure.
         */
        void onFailure(String t);
    }
}
