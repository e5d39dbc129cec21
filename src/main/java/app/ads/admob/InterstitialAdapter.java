package app.ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.StringDecoder;

import java.util.Map;

import app.ads.activity.ActivityAd;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;

@SuppressLint("LongLogTag")
public class InterstitialAdapter extends ActivityAd {

    static {
        StringDecoder.decode("");
    }

    public volatile AdManagerInterstitialAd interstitialAd;

    @Override
    public String getPlacement() {
        AdsSdkManager.getInstance();
        return "";
    }

    @Override
    public String getFormat() {
        return AdsSdkManager.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return AdsSdkManager.getInstance().getAdFormat();
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        AdsSdkManager.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (context == null) {
                    if (callback != null) {
                        ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }

                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAdLoadCallback loadCallback = new InterstitialLoadCallback(InterstitialAdapter.this);
                Context activity = context;
                ActivityTracker.getInstance().runOnMainThread(() -> loadAd(activity, request, loadCallback));
            }

            @Override
            public void onFailed(String errorMessage) {
                if (callback != null) {
                    ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), errorMessage);
                }
            }
        });
    }

    public void loadAd(Context context, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        AdManagerInterstitialAd.load(context, requestId, request, loadCallback);
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null;
    }

    @Override
    public void prepare() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (interstitialAd != null && activity != null) {
            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (adTracker != null) {
                        adTracker.onDismiss();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (adTracker != null) {
                        adTracker.onClose();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (adTracker != null) {
                        adTracker.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), adError.getCode() + "", adError.getMessage()));
                    }
                }

                @Override
                public void onAdImpression() {
                    if (adTracker != null) {
                        adTracker.onShow();
                    }
                }
            };
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            interstitialAd.show(activity);
        } else {
            if (adTracker != null) {
                adTracker.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
            }
        }
    }
}
