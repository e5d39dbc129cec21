package app.ads.listener2;

import ad.cache.LoadCallback;
import ads.adapter.NativeAdFactory;
import ads.adapter.NativeAdFactoryListeners.AdapterListener;
import ads.adapter.ResultRouter;
import app.ads.core.ContextHolder;
import app.ads.core.Session;
import app.ads.core.Session.SessionSink;
import app.ads.core.session.DeviceInfo;
import app.ads.listener.CacheLoader;
import app.ads.loader.AdLoader2;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.StringDecoder;

public final class TrackingListener extends CacheLoader {
    public TrackingListener(String str) {
        super(str);
    }

    public final void attach(ContextHolder contextHolder, EventSink eventSink) {
        contextHolder.sink = eventSink;
        this.requestHolder = new AdLoader2(this.name, contextHolder);
        super.load(contextHolder);
    }

    @Override
    public final void onFailure(AdSession adSession, AdIdentifier adIdentifier) {
        ContextHolder contextHolder = (ContextHolder) adSession;
        if (contextHolder.sink != null) {
            SessionSink eventSink = (SessionSink) contextHolder.sink;
            if (eventSink.outer.reporter != null) {
                ((ResultRouter) eventSink.outer.reporter).onResult(adIdentifier);
            }
        }
    }

    @Override
    public final void onSuccess(AdSession adSession) {
        ContextHolder contextHolder = (ContextHolder) adSession;
        if (contextHolder.sink != null) {
            SessionSink eventSink = (SessionSink) contextHolder.sink;
            if (eventSink.outer.reporter != null) {
                ResultRouter resultRouter = (ResultRouter) eventSink.outer.reporter;
                if (resultRouter.onResult.listener4 != null) {
                    NativeAdFactory.Listener listener = resultRouter.onResult.listener4;
                    NativeAdFactory nativeAdFactory = resultRouter.onResult;
                    AdapterListener adapterListener = (AdapterListener) listener;
                    double d = 0.0d;
                    if (adapterListener.outer != null) {
                        Session session = adapterListener.outer.factory.loader;
                        if (session != null) {
                            try {
                                d = session.adapter.cacheEntry.token.timestamp.durationMillis / 1000.0d;
                            } catch (NullPointerException unused) {
                            }
                            adapterListener.outer.deviceInfo.revenueAmount = d;
                            adapterListener.outer.deviceInfo.currency = adapterListener.outer.factory.loader.getTitle();
                            DeviceInfo deviceInfo = adapterListener.outer.deviceInfo;
                            Session session2 = adapterListener.outer.factory.loader;
                            if (session2 != null) {
                                int i = 0;
                                try {
                                    if (session2.adapter.cacheEntry.token.timestamp.playState == 1) {
                                        i = 3;
                                    }
                                } catch (NullPointerException unused2) {
                                }
                                deviceInfo.attempts = i;
                                adapterListener.outer.notifyResult(200, StringDecoder.PreferenceKey(""), adapterListener.outer.factory.getCreativeId(), adapterListener.outer.factory.getAdSourceName());
                                if (adapterListener.outer.loadCallback != null) {
                                    ((LoadCallback) adapterListener.outer.loadCallback).onLoaded(nativeAdFactory);
                                    return;
                                }
                                return;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
            }
        }
    }
}
