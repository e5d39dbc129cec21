package ads.base.fullscreen;

import android.app.Activity;

import analytics.event.EventTracker;

import app.StringDecoder;

public abstract class FullScreenAdBase extends EventTracker {
    public volatile AdEventSink listener3;

    @Override
    public String getCategory() {
        return StringDecoder.PreferenceKey("Iw==");
    }

    public abstract void show(Activity activity);
}
