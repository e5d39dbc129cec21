package app.core.load;

import app.ads.tracking.TrackableView;
import app.analytics.config.AnalyticsConfigurator;
import app.core.bind.AdSession;
import app.net.request2.AdNetwork;

public final class AdSessionTracker {
    public final AdSessionTarget session;
    public boolean sent = false;
    public TrackableView adData;

    public AdSessionTracker(AdSessionTarget session, TrackableView adSession) {
        this.session = session;
        this.adData = adSession;
    }

    public final void onStart() {
        if (null != adData) {
            if (null != session) {
                AdSession.Target target = (AdSession.Target) session;

                if (target.session.stateListener != null)
                    target.session.stateListener.onStop();
            }

            AnalyticsConfigurator.getInstance().logAdExposure(this.adData.eventData);
        }
    }

    public final void onStop() {
        if (null != adData) {
            if (null != session) {
                AdSession.Target target = (AdSession.Target) session;

                if (target.session.stateListener != null)
                    target.session.stateListener.onStart();
            }

            AnalyticsConfigurator.getInstance().logSessionEnd(this.adData.eventData);
        }
    }

    public final void onPrepare() {
        if (adData != null) {
            if (!sent) {
                AdNetwork.getInstance().register(adData.trackingSink);
                sent = true;
            }

            if (null != session) {
                AdSession.Target target = (AdSession.Target) session;

                if (target.session.stateListener != null)
                    target.session.stateListener.onPrepare();
            }
        }
    }

}
