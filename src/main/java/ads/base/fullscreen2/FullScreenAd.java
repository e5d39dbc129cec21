package ads.base.fullscreen2;

import android.app.Activity;

import analytics.event.EventTracker;
import app.StringDecoder;

public abstract class FullScreenAd extends EventTracker {
    public volatile AdShowCallback listener;

    public abstract void show(Activity activity);

    @Override
    public String getCategory() {
        return StringDecoder.PreferenceKey("OA==");
    }
}
