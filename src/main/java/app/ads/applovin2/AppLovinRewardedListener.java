package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ads.core.base.listener.FetchDispatcher;
import app.ads.listener.AdInteractionListenerAdapter;

public class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final AppLovinRewardedAdapter adapter;

    public AppLovinRewardedListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        adapter.currentAd = ad;
        if (null != adapter.config) {
            ((FetchDispatcher.DispatchCallback) adapter.config).onLoaded(null);
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        if (null != adapter.config) {
            ((FetchDispatcher.DispatchCallback) adapter.config).onFailure("" + error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        adapter.currentAd = ad;
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onImpression();
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        adapter.currentAd = ad;
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onOpen();
        }
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        adapter.currentAd = ad;
        if (null != adapter.rewardedAd) {
            adapter.rewardedAd.loadAd();
        }
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onClose();
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        if (null != adapter.rewardedAd) {
            adapter.rewardedAd.loadAd();
        }
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onFailure(String.valueOf(error.getCode()), error.getMessage());
        }
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onImpression();
        }
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onReward();
        }
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        if (null != adapter.listener) {
            ((AdInteractionListenerAdapter) adapter.listener).onDismissed();
        }
    }
}
