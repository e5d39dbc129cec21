package app.ads.fullscreen2;

import android.app.Activity;

import analytics.event.EventTracker;
import app.StringDecoder;

public abstract class FullScreenAd extends EventTracker {
    public AdListener2 callback;

    @Override
    public String getCategory()
    {
        return StringDecoder.decode("OCA=");
    }

    public abstract void show(Activity activity);
}
