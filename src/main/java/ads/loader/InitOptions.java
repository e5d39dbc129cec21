package ads.loader;

import analytics.event.Availability;

/** What the app hands the ad init: units that block interstitials, the preferred rewarded unit, the revenue tokens and the state callback. */
public final class InitOptions {
    public String[] keywords;
    public String placement;
    public String adUnit;
    public String contentUrl;
    public Availability listener;
}
