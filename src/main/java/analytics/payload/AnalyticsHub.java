/*
 * Lazily creates one EventLogger for the module "OCL" on first call and returns it afterwards; the
 * null check is repeated inside the class lock so concurrent first calls create it only once.
 */
package analytics.payload;

import app.eventlog.EventLogger;

public class AnalyticsHub {
    public static EventLogger instance;

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHub.class) {
                if (instance == null) {
                    instance = EventLogger.forModule("OCL");
                }
            }
        }
        return instance;
    }
}
