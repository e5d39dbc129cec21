package app.ui.base;

import android.app.Activity;

import analytics.event.EventTracker;
import app.StringDecoder;

/** A full-screen ad shown over an activity (app-open / splash); its delegate hears the show events. */
public abstract class ActivityComponent extends EventTracker {
    public volatile ActivityCallback delegate;

    @Override
    public String getCategory() {
        return StringDecoder.PreferenceKey("");
    }

    public abstract void show(Activity activity);
}
