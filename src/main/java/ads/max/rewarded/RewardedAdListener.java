package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ads.core2.AppMonitor;
import analytics.event.TrackerWrapper;
import ad.cache.LoadCallback;
import app.ads.request.AdEventDispatcher;
import app.ads.request.AdLoadListener;
import app.ads.loader3.AdLoader2.LoaderListenerAdapter;
import app.StringDecoder;

// Listener for AppLovin rewarded ad events
public class RewardedAdListener implements MaxRewardedAdListener {

    public final MaxRewardedAdapter adapter;

    public RewardedAdListener(MaxRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Handle ad click event
        if (adapter.listener != null) {
            ((AdEventDispatcher) adapter.listener).onClicked();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Handle ad display failure event
        if (adapter.listener != null) {
            ((AdEventDispatcher) adapter.listener).onFailed(String.valueOf(error.getCode()), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Handle ad closed event
        if (adapter.listener != null) {
            ((AdEventDispatcher) adapter.listener).onClosed();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Handle ad load failure event
        adapter.reportEvent(error.getCode(), error.getMessage());
        if (adapter.observer != null) {
            ((LoadCallback) adapter.observer).onError("" + error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Handle successful ad loading
        adapter.deviceInfo.revenueAmount = ad.getRevenue();
        adapter.deviceInfo.currency = StringDecoder.decode("");
        adapter.deviceInfo.attempts = 0;
        adapter.reportEventDetails(200, StringDecoder.decode(""), ad.getNetworkName(), ad.getNetworkPlacement());
        adapter.maxAd = ad;
        if (adapter.observer != null) {
            ((LoadCallback) adapter.observer).onLoaded(null);
        }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Handle reward completion - user completed viewing the ad
        if (adapter.listener != null) {
            AdEventDispatcher eventDispatcher = (AdEventDispatcher) adapter.listener;
            if (eventDispatcher.listener != null) {
                TrackerWrapper wrapper = TrackerWrapper.ofTask(eventDispatcher.ad);
                // Deliver the reward on the main thread
                LoaderListenerAdapter loader = (LoaderListenerAdapter) eventDispatcher.listener;
                AppMonitor.getInstance().runOnMainThread(() -> loader.onReady(wrapper));
            }
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // Handle reward start - ad is starting to play
        if (adapter.listener != null) {
            ((AdEventDispatcher) adapter.listener).onImpression();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Handle user reward - user has been granted the reward
        if (adapter.listener != null) {
            ((AdEventDispatcher) adapter.listener).onShown();
        }
    }
}
