package app.ui.base;

import analytics.event.EventParams;

/**
 * What a full-screen component tells its delegate while it shows: tapped, dismissed, seen, failed.
 */
public interface ActivityCallback {
    void onShown();

    void onDismissed();

    void onImpression();

    void onError(EventParams error);
}
