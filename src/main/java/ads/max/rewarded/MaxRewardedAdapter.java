package ads.max.rewarded;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Map;

import ads.base.fullscreen2.FullScreenAd;
import ad.cache.LoadCallback;
import analytics.event.EventTypes;
import app.ads.core2.AppMonitor;
import app.ads.request.AdEventDispatcher;
import app.StringDecoder;

public final class MaxRewardedAdapter extends FullScreenAd {
    public String adUnitId = "";

    public MaxRewardedAd rewardedAd;
    public MaxAd maxAd;

    static {
        StringDecoder.PreferenceKey("");
    }

    @Override
    public final void start() {
        if (rewardedAd != null) {
            rewardedAd.setListener(null);
            rewardedAd.setRevenueListener(null);
            rewardedAd.destroy();
            rewardedAd = null;
        }
        maxAd = null;
    }

    @Override
    public final void fillParams(Map<String, Object> hashMap) {
        adUnitId = (String) hashMap.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }
        AppLovinSdkInitializer sdk = AppLovinSdkInitializer.getInstance();
        sdk.initializeForAdUnit(adUnitId);
        Activity activity = AppMonitor.getInstance().getCurrentActivity();
        if (activity == null) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), String.format(StringDecoder.PreferenceKey(""), activity == null ? StringDecoder.PreferenceKey("") : activity.getClass().getName()));
            }
            return;
        }
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new RewardedAdListener(this));
        rewardedAd.setRevenueListener(new RewardedRevenueListener(this));
        rewardedAd.loadAd();
        dispatch();
    }

    @Override
    public final String getLabel() {
        return adUnitId;
    }

    @Override
    public final String getVersion() {
        return maxAd != null ? maxAd.getNetworkPlacement() : null;
    }

    @Override
    public final String getAction() {
        AppLovinSdkInitializer sdk = AppLovinSdkInitializer.getInstance();
        return sdk.getSdkVersion();
    }

    @Override
    public final String getScreen() {
        AppLovinSdkInitializer sdk = AppLovinSdkInitializer.getInstance();
        return sdk.getAdapterVersion();
    }

    @Override
    public final String getReferrer() {
        return maxAd != null ? maxAd.getNetworkName() : null;
    }

    @Override
    public final boolean isEnabled() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public final void show(Activity activity) {
        if (rewardedAd != null && activity != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        } else if (listener != null) {
            String errorCode = StringDecoder.PreferenceKey("");
            String errorMessage = EventTypes.create(StringDecoder.PreferenceKey("")).category;
            ((AdEventDispatcher) listener).onFailed(errorCode, errorMessage);
        }
    }
}
