package ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.cache2.ActivityTracker;
import app.ads.listener.FetchCallback;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.ads.activity.ActivityAd;
import app.ads.activity2.AdPresenter;
import app.text.helpers.StringHelper;
import app.StringDecoder;

import java.util.Map;

@SuppressLint("LongLogTag")
public class InterstitialAdapter extends ActivityAd {

    public volatile InterstitialAd interstitialAd;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> data) {
        if (TextUtils.isEmpty(requestId)) {
            FetchCallback cb = this.config;
            if (cb != null) {
                cb.onFailed(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }

        AdMobInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                loadInnerInterstitialAd();
            }

            @Override
            public void onFailed(String errorMessage) {
                FetchCallback cb = InterstitialAdapter.this.config;
                if (cb != null) {
                    cb.onFailed(StringDecoder.decode(""), errorMessage);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return AdMobInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {
        return AdMobInitializer.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return AdMobInitializer.getInstance().getAdFormat();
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
    public void onActivityReady(final Activity context) {
        if (interstitialAd != null && context != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdPresenter cb = adTracker;
                    if (cb != null) {
                        cb.onClick();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdPresenter cb = adTracker;
                    if (cb != null) {
                        cb.onClose();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    AdPresenter cb = adTracker;
                    if (cb != null) {
                        cb.onFailed(AdTypeRegistry.createAdIdentifier(
                                StringDecoder.decode(""),
                                adError.getCode() + "", adError.getMessage()));
                    }
                }

                @Override
                public void onAdImpression() {
                    AdPresenter cb = adTracker;
                    if (cb != null) {
                        cb.onImpression();
                    }
                }

            };

            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            interstitialAd.show(context);

        } else {
            AdPresenter cb = this.adTracker;
            if (cb != null) {
                cb.onFailed(AdTypeRegistry.createAdIdentifier(
                        StringDecoder.decode("")));
            }
        }
    }

    private void loadInnerInterstitialAd() {
        Context context = ActivityTracker.getInstance().getCurrentActivity();
        if (context == null) {
            context = ActivityTracker.getAppContext();
        }
        if (context == null) {
            FetchCallback cb = this.config;
            if (cb != null) {
                cb.onFailed(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        final AdRequest adRequest = StringHelper.buildAdRequest();
        final InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        final Context loadContext = context;

        ActivityTracker.getInstance().runOnMainThread(
                () -> loadInterstitial(loadContext, adRequest, callback)
        );
    }

    public void loadInterstitial(final Context context,
                                    final AdRequest adRequest,
                                    final InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, requestId, adRequest, callback);
    }

}
