package ads.mediation.admob.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.Map;

import ad.cache.LoadCallback;
import analytics.event.EventTypes;
import ads.base.fullscreen.FullScreenAdBase;
import ads.base.fullscreen.AdEventSink;
import app.ads.core2.AppMonitor;
import app.ads.loader2.AdEventHandler;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public final class InterstitialAdManager extends FullScreenAdBase {

    public String adUnitId;
    public AdManagerInterstitialAd interstitialAd;
    public boolean loaded;

    static {
        // decoded once at class load; the result is not kept
        StringDecoder.PreferenceKey("");
    }

    public static AdEventSink getCallback(InterstitialAdManager m) { return m.listener3; }

    @Override
    public final String getAction() {
        MobileAdsInitializer.getInstance();
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public final String getLabel() { return adUnitId; }

    @Override
    public final String getScreen() {
        MobileAdsInitializer.getInstance();
        return AdsSdkUtils.getSdkVersion();
    }

    @Override
    public final String getReferrer() {
        AdManagerInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            return null;
        }
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        try {
            // last segment of the mediation adapter class name, cleaned up
            String[] parts = responseInfo.getMediationAdapterClassName().split(StringDecoder.PreferenceKey(""));
            return parts[parts.length - 1].replaceAll(StringDecoder.PreferenceKey(""), "").replaceAll(StringDecoder.PreferenceKey(""), "");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final String getVersion() { return adUnitId; }

    @Override
    public final boolean isEnabled() { return this.loaded && this.interstitialAd != null; }

    @Override
    public final void fillParams(Map<String, Object> map) {
        this.adUnitId = (String) map.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(this.adUnitId)) {
            if (observer != null) ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            return;
        }

        Context _ctx = AppMonitor.getInstance().getCurrentActivity();
        if (_ctx == null) _ctx = AppMonitor.getContext();
        if (_ctx == null) {
            if (observer != null) ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            return;
        }
        final Context finalCtx = _ctx;
        final AdManagerAdRequest req = new AdManagerAdRequest.Builder().build();
        final AdManagerInterstitialAdLoadCallback cb = new InterstitialLoadCallback(this);
        AppMonitor.getInstance().runOnMainThread(() -> AdManagerInterstitialAd.load(finalCtx, adUnitId, req, cb));
        dispatch();
    }

    @Override
    public final void start() {
        if (interstitialAd != null) interstitialAd = null;
    }

    @Override
    public final void show(Activity activity) {
        if (interstitialAd != null && activity != null) {
            loaded = false;
            FullScreenContentCallback cb = new FullScreenContentCallback() {
                @Override public void onAdClicked() {
                    super.onAdClicked();
                    if (getCallback(InterstitialAdManager.this) != null)
                        ((AdEventHandler) listener3).onAdShown();
                }
                @Override public void onAdDismissedFullScreenContent() {
                    if (getCallback(InterstitialAdManager.this) != null)
                        ((AdEventHandler) listener3).onAdDismissed();
                }
                @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    if (getCallback(InterstitialAdManager.this) != null)
                        ((AdEventHandler) listener3).onAdFailedToShow(EventTypes.createWithValues(StringDecoder.PreferenceKey(""), "" + adError.getCode(), adError.getMessage()));
                }
                @Override public void onAdImpression() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getCallback(InterstitialAdManager.this) != null)
                                ((AdEventHandler) listener3).onAdImpression();
                        }
                    }, 500);
                }
            };
            interstitialAd.setFullScreenContentCallback(cb);
            interstitialAd.show(activity);
        } else {

            if (listener3 != null)
                ((AdEventHandler) listener3).onAdFailedToShow(EventTypes.create(StringDecoder.PreferenceKey("")));
        }
    }
}
