package app.tracker.view;

import android.view.View;

import analytics.event.EventTracker;
import app.StringDecoder;

/**
 * A tracker bound to a view; it is enabled while a view is available.
 */
public abstract class ViewTrackerBase extends EventTracker {


    // may be null
    public volatile TrackerCallback callback;

    @Override
    public String getCategory() {
        return StringDecoder.decode("KA==");
    }



    /**
     * @return whether a view is available
     */
    @Override
    public final boolean isEnabled() {
        return (getView() != null);
    }


    // ------------ binding ----------------- //

    public abstract void attachView();

    public abstract void detachView();


    // ----- accessor ----- //

    public abstract View getView();

}
