package app.ads.applovin2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.core.base.listener.FetchDispatcher;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.ads.base.RewardedAd2;
import app.ads.listener.AdInteractionListenerAdapter;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AppLovinRewardedAdapter extends RewardedAd2 {

    public volatile MaxAd currentAd;
    public volatile MaxRewardedAd rewardedAd;

    static {
        StringDecoder.PreferenceKey("");
    }

    @Override
    public void applyExtras(final Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (null != config) {
                ((FetchDispatcher.DispatchCallback) config).onFailure(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }
        AppLovinSdkAdapter.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                final AppLovinRewardedAdapter this_Ad = AppLovinRewardedAdapter.this;
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (null == context) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (!(context instanceof Activity)) {
                    if (null != this_Ad.config) {
                        ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
                    }
                    return;
                }
                try {
                    final Activity activity = (Activity) context;
                    final MaxRewardedAdListener adListener = new AppLovinRewardedListener(this_Ad);
                    final MaxAdRevenueListener revenueListener = new AppLovinRevenueListener(this_Ad);
                    ActivityTracker.getInstance().runOnMainThread(() -> this_Ad.loadRewardedAd(activity, adListener, revenueListener));
                } catch (Throwable throwable) {
                    if (null != this_Ad.config) {
                        ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), throwable.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                final AppLovinRewardedAdapter this_Ad = AppLovinRewardedAdapter.this;
                if (null != this_Ad.config) {
                    ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), errorMessage);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        AppLovinSdkAdapter.getInstance();
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getFormat() {
        return AppLovinSdkAdapter.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return null == currentAd ? null : currentAd.getNetworkName();
    }

    @Override
    public boolean isReady() {
        final MaxRewardedAd ad = rewardedAd;
        return null != ad && ad.isReady();
    }

    @Override
    public void prepare() {
        final MaxRewardedAd ad = rewardedAd;
        if (null != ad) {
            ad.setListener(null);
        }
        rewardedAd = null;
    }

    @Override
    public void onActivityReady(final Activity activity) {
        if (null == rewardedAd || null == activity) {
            if (null != listener) {
                ((AdInteractionListenerAdapter) listener).onFailure(StringDecoder.PreferenceKey(""), AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey("")).message);
            }
            return;
        }
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }

    public void loadRewardedAd(final Activity activity, final MaxRewardedAdListener adListener, final MaxAdRevenueListener revenueListener) {
        rewardedAd = MaxRewardedAd.getInstance(requestId, activity);
        rewardedAd.setListener(adListener);
        rewardedAd.setRevenueListener(revenueListener);
        rewardedAd.loadAd();
    }
}
