package ads.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.StringDecoder;

import java.util.Map;

import app.ads.core2.AppMonitor;
import ad.cache.LoadCallback;
import app.config.NetworkConfig;
import analytics.event.EventTypes;
import app.ads.fullscreen2.FullScreenAd;
import app.ads.interstitial.request.InterstitialSession;

@SuppressLint("LongLogTag")
public final class RewardedInterstitialAdapter extends FullScreenAd {
    public RewardedInterstitialAd ad;
    public boolean loaded;
    public volatile String cachedResponseId;
    public volatile String cachedAdInfo;

    public String adUnitId = "";

    static {
        // Evaluated once when the class is loaded; the result is not kept.
        StringDecoder.PreferenceKey("");
    }

    @Override
    public final String getScreen() {
        return MobileAdsManager.getInstance().getAdapterName();
    }

    @Override
    public final String getReferrer() {
        if (ad == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseId)) {
            cachedResponseId = AdManager.getInstance().getAdapterName(ad.getResponseInfo());
        }
        return cachedResponseId;
    }

    @Override
    public final String getVersion() {
        if (ad == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedAdInfo)) {
            cachedAdInfo = AdManager.getInstance().getCredentialValue(adUnitId, ad.getResponseInfo());
        }
        return cachedAdInfo;
    }

    @Override
    public final boolean isEnabled() {
        return ad != null && loaded;
    }

    @Override
    public final void fillParams(Map<String, Object> params) {
        adUnitId = (String) params.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }

        MobileAdsManager.getInstance().initializeIfNeeded();

        try {
            Class.forName(StringDecoder.PreferenceKey(""));
        } catch (Exception ex) {
            return;
        }
        Context context = AppMonitor.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppMonitor.getContext();
        }
        if (context == null) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
        } else {
            AdRequest request = new AdRequest.Builder()
                    .setHttpTimeoutMillis(NetworkConfig.getInstance().getFetchTimeout())
                    .build();
            try {
                Context loadContext = context;
                AppMonitor.getInstance().runOnMainThread(() -> RewardedInterstitialAd.load(loadContext, adUnitId, request, new RewardedInterstitialLoadCallback(RewardedInterstitialAdapter.this)));
                dispatch();
            } catch (Throwable th) {
                if (observer != null) {
                    ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), th.getMessage());
                }
            }
        }
    }

    @Override
    public final String getAction() {
        return MobileAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public final String getLabel() {
        return adUnitId;
    }

    @Override
    public final void show(Activity activity) {
        loaded = false;
        if (ad == null || activity == null) {
            if (callback != null) {
                ((InterstitialSession) callback).onAdFailed(StringDecoder.PreferenceKey(""), EventTypes.create(StringDecoder.PreferenceKey("")).category);
            }
            return;
        }
        OnUserEarnedRewardListener listener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                if (callback != null) {
                    ((InterstitialSession) callback).onAdLoaded();
                }
            }
        };
        ad.show(activity, listener);
    }

    @Override
    public final void start() {
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
            ad.setOnPaidEventListener(null);
        }
        ad = null;
    }
}
