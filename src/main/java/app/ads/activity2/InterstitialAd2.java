package app.ads.activity2;

import android.app.Activity;

import app.ads.activity.ActivityAd;
import app.ads.listener.CacheLoader;
import app.ads.loader.AdLoader2;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.ads.session.SessionHolder;
import app.ads.session.SessionListener;
import app.core.ThreadUtils;
import app.StringDecoder;

/**
 * 全屏广告
 */
public final class InterstitialAd2 extends CacheLoader {

    public InterstitialAd2(String type) {
        super(type);
    }

    public final void load(SessionHolder session, AdEventListener eventListener) {
        session.tracker = eventListener;
        requestHolder = new AdLoader2(adPositionId, session);
        super.load(session);
    }

    public final synchronized void show(final Activity activity, final AdEventListener adListener) {
        if (!isValid()) {
            AdIdentifier error = AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), "", StringDecoder.decode(""));
            if (adListener != null) {
                SessionListener sl = (SessionListener) adListener;
                if (sl.owner.callback != null) {
                    sl.owner.callback.onFailed(error);
                }
            }
            return;
        }
        Object value = cacheEntry.value;
        if (value instanceof ActivityAd) {
            final ActivityAd baseAd = (ActivityAd) value;
            ThreadUtils.getInstance().runOnMainThread(() -> {
                baseAd.adTracker = new AdPresenter(baseAd, adListener);
                baseAd.onActivityReady(activity);
            });
        }
    }

    @Override
    public final void onRewarded(AdSession session, AdIdentifier error) {
        SessionHolder ss = (SessionHolder) session;
        if (ss.tracker != null) {
            SessionListener sl = (SessionListener) ss.tracker;
            if (sl.owner.loadCallback != null) {
                sl.owner.loadCallback.onFailed(error);
            }
        }
    }

    @Override
    public final void onLoaded(AdSession session) {
        SessionHolder ss = (SessionHolder) session;
        if (ss.tracker != null) {
            SessionListener sl = (SessionListener) ss.tracker;
            if (sl.owner.loadCallback != null) {
                sl.owner.loadCallback.onAdLoaded();
            }
        }
    }
}
