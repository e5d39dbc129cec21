package app.ads.applovin2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.ads.activity.ActivityAd;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AppLovinInterstitialAd2 extends ActivityAd {

    public volatile MaxAd loadedAd;
    public volatile MaxInterstitialAd interstitialAd;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (config != null) {
                ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        AppLovinSdkAdapter.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (!(context instanceof Activity)) {
                    if (config != null) {
                        ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }

                MaxAdListener maxAdListener = new AppLovinInterstitialListener(AppLovinInterstitialAd2.this);
                MaxAdRevenueListener maxAdRevenueListener = new AppLovinInterstitialRevenueListener(AppLovinInterstitialAd2.this);
                final Context activity = context;
                ActivityTracker.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        createAndLoadAd(activity, maxAdListener, maxAdRevenueListener);
                    }
                });

            }

            @Override
            public void onFailed(String message) {
                if (config != null) {
                    ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public String getSdkVersion() {
        // makes sure the adapter instance exists
        AppLovinSdkAdapter.getInstance();
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getFormat() {
        return AppLovinSdkAdapter.getInstance().getFormatLabel();
    }

    @Override
    public String getSourceName() {
        if (loadedAd == null) {
            return null;
        }
        return loadedAd.getNetworkName();
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void prepare() {
        if (interstitialAd != null) {
            interstitialAd.setListener((MaxAdListener) null);
            interstitialAd = null;
            loadedAd = null;
        }

    }

    @Override
    public void onActivityReady(final Activity activity) {
        if (interstitialAd == null || activity == null) {
            if (adTracker != null) {
                adTracker.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
            }
            return;
        }
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    public void createAndLoadAd(Context activity, MaxAdListener maxAdListener, MaxAdRevenueListener maxAdRevenueListener) {
        interstitialAd = new MaxInterstitialAd(requestId, (Activity) activity);
        interstitialAd.setListener(maxAdListener);
        interstitialAd.setRevenueListener(maxAdRevenueListener);
        interstitialAd.loadAd();
    }
}
