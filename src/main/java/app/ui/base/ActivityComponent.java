package app.ui.base;

import android.app.Activity;

import app.StringDecoder;

import analytics.event.EventTracker;

abstract public class ActivityComponent extends EventTracker {

    public ActivityCallback delegate;

    @Override
    public String getCategory() {
        // Shared by all subclasses unless overridden; decoded on every call, not cached.
        return StringDecoder.PreferenceKey("OQ==");
    }

    abstract public void show(Activity activity);
}
