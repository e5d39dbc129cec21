package app.ads.session2;

import analytics.event.EventParams;

/** Hears how a native ad request ended: the ad is ready, or the load reported an event (an error). */
public interface Listener {
    void onReady();

    void onEvent(EventParams event);
}
