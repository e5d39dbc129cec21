package app.cache.remote;

import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.StringDecoder;

public abstract class EventTracker {
    public final AdEvent eventParams = new AdEvent();
    public abstract void handleEvent(Object event);
    public abstract void handleError(AdIdentifier rewardError);

    public void track(String code) {
        handleError(AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey("")));
        this.trackEvent(code, StringDecoder.PreferenceKey(""));
    }

    public void trackEvent(String code, String message) {
        eventParams.code = code;
        eventParams.message = message;
        AnalyticsConfigurator.getInstance().logAppRemove(this.eventParams);
    }
}
