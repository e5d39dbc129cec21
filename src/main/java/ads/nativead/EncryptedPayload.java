package ads.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.StringDecoder;

import java.util.Map;
import java.util.Objects;

import app.ads.banner.view.PassiveImpressionTracker;
import app.ads.core2.AppMonitor;
import app.config.NetworkConfig;
import ad.cache.LoadCallback;

public final class EncryptedPayload extends PassiveImpressionTracker {

    public String adUnitId;
    public String adMarkup;
    public NativeAdHolder loader;
    public boolean startMuted;

    static {
        // decoded once at class load; the result is not kept
        StringDecoder.PreferenceKey("");
    }

    @Override
    public final void fillParams(Map<String, Object> map) {
        String _id = map.containsKey(StringDecoder.PreferenceKey("")) ? Objects.requireNonNull(map.get(StringDecoder.PreferenceKey(""))).toString() : "";
        String _mk = map.containsKey(StringDecoder.PreferenceKey("")) ? Objects.requireNonNull(map.get(StringDecoder.PreferenceKey(""))).toString() : "";
        if (map.containsKey(StringDecoder.PreferenceKey(""))) {
            startMuted = (boolean) Objects.requireNonNull(map.get(StringDecoder.PreferenceKey("")));
        }

        if (TextUtils.isEmpty(_id)) {
            if (observer != null) ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            return;
        }

        adUnitId = _id;
        adMarkup = _mk;

        MobileAdsManager.getInstance().initializeIfNeeded();

        String idCopy = adUnitId;
        String mkCopy = adMarkup;

        Context _ctx = AppMonitor.getInstance().getCurrentActivity();
        if (_ctx == null) _ctx = AppMonitor.getContext();
        if (_ctx == null) {
            if (observer != null) ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            return;
        }

        final Context finalCtx = _ctx;
        LoadCallbackAdapter _cb = new LoadCallbackAdapter(this);
        NativeAdHolder _loader = new NativeAdHolder(finalCtx, mkCopy, idCopy, _cb);
        this.loader = _loader;

        _loader.startMuted = startMuted;
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(_loader.startMuted).build();
        NativeAdOptions opts = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setMediaAspectRatio(_loader.formatCode)
                .setRequestMultipleImages(false)
                .build();
        AdLoader adLoader = new AdLoader.Builder(finalCtx, _loader.adUnitId)
                .forNativeAd(_loader)
                .withAdListener(new NativeAdListener2(_loader))
                .withNativeAdOptions(opts)
                .build();
        adLoader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(NetworkConfig.getInstance().getFetchTimeout()).build());
        dispatch();
    }

    @Override public final void start() {}

    @Override public final String getAction() { return MobileAdsManager.getInstance().getSdkVersion(); }
    @Override public final String getLabel() { return adUnitId; }
    @Override public final String getScreen() { return MobileAdsManager.getInstance().getAdapterName(); }

    @Override public final String getReferrer() {
        NativeAdHolder l = loader;
        String s = null;
        if (l == null) {
            return null;
        }
        if (l.nativeAd != null) {
            // resolved lazily and cached on the holder
            if (TextUtils.isEmpty(l.partnerName)) {
                l.partnerName = AdManager.getInstance().getAdapterName(l.nativeAd.getResponseInfo());
            }
            s = l.partnerName;
        }
        return s;
    }

    @Override public final String getVersion() {
        NativeAdHolder l = loader;
        String s = null;
        if (l == null) {
            return null;
        }
        if (l.nativeAd != null) {
            // resolved lazily and cached on the holder
            if (TextUtils.isEmpty(l.adUnitCode)) {
                l.adUnitCode = AdManager.getInstance().getCredentialValue(l.adUnitId, l.nativeAd.getResponseInfo());
            }
            s = l.adUnitCode;
        }
        return s;
    }
}
