package app.core.load;

import app.ads.listener.CacheLoader;
import app.ads.model.AdIdentifier;
import app.ads.model.AdRequest;
import app.ads.model.AdTypeRegistry;
import app.ads.tracking.TrackableView;
import app.cache2.ActivityTracker;
import app.core.bind.AdRequestState;
import app.core.bind.AdSession;
import app.core.bind.AdSessionHandleImpl;
import app.core.bind.AdViewAttachTask;
import app.net.cache.CacheRequest;
import app.StringDecoder;

public final class AdLoadHandler extends CacheLoader {

    public AdLoadHandler(String adId) {
        super(adId);
    }

    @Override
    public final void onFailure(AdRequest session, AdIdentifier identifier) {
        AdRequestState requestState = (AdRequestState) session;
        if (requestState.listener != null) {
            AdSession.Target sessionHolder = (AdSession.Target) requestState.listener;
            if (sessionHolder.session.adView != null) {
                ((AdSessionHandleImpl) sessionHolder.session.adView).reportFailure(identifier);
            }
        }
    }

    @Override
    public final void onAdLoaded(AdRequest session) {
        AdRequestState requestState = (AdRequestState) session;
        if (requestState.listener != null) {
            AdSession.Target sessionHolder = (AdSession.Target) requestState.listener;
            sessionHolder.session.adSession = sessionHolder.session.requestState.cacheEntry;
            sessionHolder.session.adData = (TrackableView) sessionHolder.session.adSession.token;
            if (sessionHolder.session.adData == null && sessionHolder.session.adView != null) {
                AdIdentifier identifier = AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), "", "");
                if (sessionHolder.session.adView != null) {
                    ((AdSessionHandleImpl) sessionHolder.session.adView).reportFailure(identifier);
                }
            } else {
                ActivityTracker.getInstance().runOnMainThread(new AdViewAttachTask(sessionHolder));
            }
        }
    }

    public final void startSession(AdRequestState requestState, AdSessionTarget sessionHolder) {
        requestState.listener = sessionHolder;
        this.requestHolder = new CacheRequest(this.adId, requestState);
        super.load(requestState);
    }
}
