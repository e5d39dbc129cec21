package app.ads.activity2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.ads.activity.ActivityAd;
import app.ads.model.AdIdentifier;
import app.ads.session.SessionListener;
import app.analytics.config.AnalyticsConfigurator;
import app.net.request2.AdNetwork;

@SuppressLint("LongLogTag")
public final class AdPresenter {
    public final AdEventListener listener;
    public final ActivityAd ad;

    public AdPresenter(ActivityAd adInfo, AdEventListener listener) {
        this.listener = listener;
        this.ad = adInfo;
    }

    public final void onDismiss() {
        if (listener != null) {
            SessionListener sl = (SessionListener) listener;
            if (sl.owner.callback != null) {
                sl.owner.callback.onDismiss();
            }
        }
        if (ad != null) {
            AnalyticsConfigurator.getInstance().logAdExposure(ad.request);
        }
    }

    public final void onClick() {
        if (ad == null) return;
        if (listener != null) {
            SessionListener sl = (SessionListener) listener;
            if (sl.owner.callback != null) {
                sl.owner.callback.onClick();
            }
        }
    }

    public final void onClose() {
        if (ad == null) return;
        try {
            ad.adTracker = null;
            ad.prepare();
        } catch (Throwable ignored) {}
        if (listener != null) {
            SessionListener sl = (SessionListener) listener;
            if (sl.owner.callback != null) {
                sl.owner.callback.onAdClose();
            }
        }
        AnalyticsConfigurator.getInstance().logSessionEnd(ad.request);
    }

    public final void onShow() {
        if (listener != null) {
            SessionListener sl = (SessionListener) listener;
            if (sl.owner.callback != null) {
                sl.owner.callback.onAdShow();
            }
        }
        if (ad != null) {
            AdNetwork.getInstance().trackImpression(ad.adInfo);

            ad.request.shownTime = System.currentTimeMillis();
            AnalyticsConfigurator.getInstance().logScreenView(ad.request);
        }
    }

    public final void onFailed(AdIdentifier error) {
        if (listener != null) {
            SessionListener sl = (SessionListener) listener;
            if (sl.owner.callback != null) {
                sl.owner.callback.onFailed(error);
            }
        }
        if (ad != null) {
            String message = TextUtils.isEmpty(error.params) ? error.getAdId() : error.params;
            ad.request.errorMessage = message;
            AnalyticsConfigurator.getInstance().logScreenView(ad.request);
        }
    }
}
