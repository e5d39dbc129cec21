package ads.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import ads.base.banner.AdapterBase;
import ads.base.banner.BannerListener;
import app.ads.core2.AppMonitor;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.ads.request.AdEventDispatcher;
import app.core.bind.AdRequestState;
import app.core.bind.AdResultListener;
import app.core.bind.AdSession;
import app.core.view.AdViewCallback;
import app.StringDecoder;
import common.util.RequestIdGenerator;

import java.util.Map;

@SuppressLint("LongLogTag")
public final class BannerAdapter extends AdapterBase {
    static {
        StringDecoder.PreferenceKey("");
    }

    public volatile AdSession loader;
    public volatile String adUnitId;
    public volatile View bannerView;

    public static BannerListener getListener(BannerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public final String getAction() {
        return MaxSdkManager.getInstance().getSdkName();
    }

    @Override
    public final String getLabel() {
        return adUnitId;
    }

    @Override
    public final String getVersion() {
        AdSession session = loader;
        if (session == null) {
            return null;
        }
        String placementName = null;
        try {
            placementName = session.controller.response.bid.getPlacementName();
        } catch (NullPointerException e) {
        }
        return placementName;
    }

    @Override
    public final View getView() {
        return bannerView;
    }

    @Override
    public final String getReferrer() {
        AdSession session = loader;
        if (session == null) {
            return null;
        }
        String networkName = null;
        try {
            networkName = session.controller.response.bid.getNetworkName();
        } catch (NullPointerException e) {
        }
        return networkName;
    }

    @Override
    public final String getScreen() {
        return MaxSdkManager.getInstance().getSdkVersion();
    }

    @Override
    public final void attachView() {
    }

    @Override
    public final void start() {
        if (bannerView != null) {
            this.loader.loadListener = null;
            AdSession session = this.loader;
            session.eventListener = null;
            if (session.adView != null) {
                session.adView.listener = new AdViewCallback(session.placement, session.adView);
            }
            AdSession current = this.loader;
            if (current.adView != null) {
                current.adView.listener = null;
                current.adView.destroy();
            }
            current.loadListener = null;
            current.eventListener = null;
            bannerView = null;
        }
    }

    @Override
    public final void detachView() {
    }

    static class ResultCallback implements AdResultListener {
        final BannerAdapter adapter;

        public ResultCallback(BannerAdapter bannerAdapter) {
            adapter = bannerAdapter;
        }

        @Override
        public void onResult(app.ads.model.AdIdentifier result) {
            int adSource;
            try {
                adSource = Integer.parseInt(result.getAdId());
            } catch (NumberFormatException e) {
                adSource = -200;
            }
            adapter.reportResult(adSource, result.adType);
            if (adapter.eventSink != null) {
                ((AdEventDispatcher) adapter.eventSink)
                        .onError(String.valueOf(result.getAdId()), result.adType);
            }
        }
    }

    @Override
    public final void fillParams(Map<String, Object> hashMap) {
        if (hashMap.containsKey(StringDecoder.PreferenceKey(""))) {
            adUnitId = (String) hashMap.get(StringDecoder.PreferenceKey(""));
            // Makes sure the manager singleton exists before reading its state.
            MaxSdkManager.getInstance();
            if (MaxSdkManager.initialized) {
                loadWithParams(hashMap);
                return;
            }
            MaxSdkManager.getInstance().initialize(AppMonitor.getContext(), null);
            AppMonitor appMonitor = AppMonitor.getInstance();
            Runnable runnable = () -> loadWithParams(hashMap);
            appMonitor.handler.postDelayed(runnable, 200L);
        } else if (eventSink != null) {
            ((AdEventDispatcher) eventSink).onError(
                    StringDecoder.PreferenceKey(""),
                    StringDecoder.PreferenceKey(""));
        }
    }

    public final void loadWithParams(Map<String, Object> hashMap) {
        AdRequestState parameters = new AdRequestState();
        if (hashMap.containsKey(StringDecoder.PreferenceKey(""))) {
            Object msg = hashMap.get(StringDecoder.PreferenceKey(""));
            if (msg != null)
                parameters.extras.put(
                        StringDecoder.PreferenceKey(""), msg.toString());
        }

        loader = new AdSession(adUnitId);
        loader.loadListener = new ResultCallback(this);
        AdSession session = loader;
        if (TextUtils.isEmpty(session.adUnitId) && session.loadListener != null) {
            AdResultListener pending = session.loadListener;
            AdIdentifier error = AdTypeRegistry.fromMessage(StringDecoder.PreferenceKey(""));
            ((ResultCallback) pending).onResult(error);
        }
        if (session.controller != null) {
            parameters.requestId = RequestIdGenerator.generate();
            session.controller.load(parameters, session.placement);
        }
        afterLoad();
    }
}
