package app.ads.banner.view;

import analytics.event.EventTracker;
import app.StringDecoder;

/**
 * Tracker that is never enabled and reports a fixed category.
 */
public abstract class PassiveImpressionTracker extends EventTracker {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public String getCategory() {
        return StringDecoder.decode("JA==");
    }
}
