package ads.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.StringDecoder;

import analytics.event.EventTypes;
import ad.cache.LoadCallback;
import app.ads.core2.AppMonitor;
import app.config.NetworkConfig;
import ads.base.fullscreen.AdEventSink;
import ads.base.fullscreen.FullScreenAdBase;
import app.ads.loader2.AdEventHandler;

import java.util.Map;

@SuppressLint("LongLogTag")
public final class InterstitialAdController extends FullScreenAdBase {

    static {
        StringDecoder.PreferenceKey("");
    }

    public volatile String cachedResponseSummary;
    public volatile String cachedResponseId;

    public String adUnitId;

    public boolean loaded;

    public InterstitialAd interstitialAd;

    public InterstitialAdController() {
    }

    public static AdEventSink getInterstitialListener(InterstitialAdController controller) {
        return controller.listener3;
    }

    @Override
    public boolean isEnabled() {
        return loaded && interstitialAd != null;
    }

    @Override
    public String getScreen() {
        return MobileAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public String getAction() {
        // Makes sure the manager singleton exists before reading the SDK version
        MobileAdsManager.getInstance();
        return AdVersionHelper.getVersionString();
    }

    @Override
    public String getLabel() {
        return adUnitId;
    }

    @Override
    public String getReferrer() {
        if (this.interstitialAd == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseSummary)) {
            cachedResponseSummary = AdManager.getInstance().getAdapterName(this.interstitialAd.getResponseInfo());
        }
        return cachedResponseSummary;
    }

    @Override
    public String getVersion() {
        if (this.interstitialAd == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseId)) {
            cachedResponseId = AdManager.getInstance().getCredentialValue(adUnitId, this.interstitialAd.getResponseInfo());
        }
        return cachedResponseId;
    }

    @Override
    public void fillParams(Map<String, Object> params) {

        adUnitId = (String) params.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }

        MobileAdsManager.getInstance().initializeIfNeeded();
        Context context = AppMonitor.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppMonitor.getContext();
        }

        if (context == null) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
        } else {
            AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(NetworkConfig.getInstance().getFetchTimeout()).build();
            InterstitialAdLoadCallback callback = new InterstitialLoadListener(this);
            Context finalContext = context;
            AppMonitor.getInstance().runOnMainThread(() -> {
                InterstitialAd.load(finalContext, adUnitId, request, callback);
            });

            dispatch();
        }
    }

    @Override
    public void start() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity) {

        if (interstitialAd == null || activity == null) {
            if (listener3 != null) {
                ((AdEventHandler) listener3).onAdFailedToShow(EventTypes.create(StringDecoder.PreferenceKey("")));
            }
            return;
        }

        loaded = false;

        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener3 != null) {
                    ((AdEventHandler) listener3).onAdShown();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener3 != null) {
                    ((AdEventHandler) listener3).onAdDismissed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError loadAdError) {
                super.onAdFailedToShowFullScreenContent(loadAdError);
                if (listener3 != null) {
                    ((AdEventHandler) listener3).onAdFailedToShow(EventTypes.createWithValues(StringDecoder.PreferenceKey(""), loadAdError.getCode() + "", loadAdError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getInterstitialListener(InterstitialAdController.this) != null) {
                            ((AdEventHandler) listener3).onAdImpression();
                        }
                    }
                }, 500L);
            }
        };

        interstitialAd.setFullScreenContentCallback(contentCallback);

        interstitialAd.show(activity);
    }
}
