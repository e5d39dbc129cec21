package app.ads.banner.view;

import android.view.View;

import ads.nativead2.AdViewIds;

/**
 * Native ad view holding the ad's text fields.
 */
public class ImpressionInfo extends ImpressionTracker {

    public String impressionId;
    public String adType;
    public String networkName;
    public String format;
    public String sourceName;
    public String placement;

    @Override
    public View createView(AdViewIds viewIds) {
        return null;
    }

    /** Releases the ad; this base holds none. */
    @Override
    public void run() {
    }
}
