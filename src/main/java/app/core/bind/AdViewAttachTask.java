package app.core.bind;

import android.view.View;

import app.core.load.AdLoadHandler;
import app.core.load.AdSessionTracker;
import app.mediation.callback.HandleStateCallback;
import app.StringDecoder;

public class AdViewAttachTask implements Runnable {
    public final AdSession.Target sessionHolder;

    public AdViewAttachTask(AdSession.Target sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public void run() {
        this.sessionHolder.session.adData.impressionListener = new AdSessionTracker(sessionHolder.session.eventTarget, sessionHolder.session.adData);
        View view = this.sessionHolder.session.adData.getView();
        if (sessionHolder.session.adView != null) {
            AdSessionHandleImpl eventTracker = ((AdSessionHandleImpl) sessionHolder.session.adView);

            try {
                AdLoadHandler loader = eventTracker.eventTracker.session.requestState;
                int adType = 0;

                try {
                    if (loader.cacheEntry.token.tokenData.adType == 1) {
                        adType = 3;
                    }
                } catch (NullPointerException ignored) {
                }
                eventTracker.eventTracker.adapter.attempts = adType;
                eventTracker.eventTracker.adapter.currency = eventTracker.eventTracker.session.getAdId();

                double duration;
                try {
                    duration = loader.cacheEntry.token.tokenData.duration / 1000d;
                } catch (NullPointerException e) {
                    duration = 0.0;
                }
                eventTracker.eventTracker.adapter.revenueAmount = duration;

                String requestId;
                try {
                    requestId = loader.cacheEntry.token.tokenData.getRequestId();
                } catch (NullPointerException e) {
                    requestId = null;
                }
                String creativeId;
                try {
                    creativeId = loader.cacheEntry.token.tokenData.getCreativeId();
                } catch (NullPointerException e) {
                    creativeId = null;
                }
                eventTracker.eventTracker.report(200, StringDecoder.decode(""), requestId, creativeId);
            } catch (Exception ignored) {
            }

            eventTracker.eventTracker.adView = view;
            if (eventTracker.eventTracker.loadListener != null) {
                eventTracker.eventTracker.loadListener.onLoaded(null);
            }

            AdSession session = eventTracker.eventTracker.session;
            session.stateListener = new HandleStateCallback(eventTracker);
            if (session.adData != null) {
                session.adData.impressionListener = (new AdSessionTracker(session.eventTarget, session.adData));
            }
        }
    }
}
