package app.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import app.ads.listener.AdInteractionListenerAdapter;

public class RewardedLoadCallback2 extends RewardedInterstitialAdLoadCallback {

    public final RewardedInterstitialLoader owner;

    public RewardedLoadCallback2(RewardedInterstitialLoader internalRewardedAd) {
        this.owner = internalRewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.loading != null) {
            ((AdInteractionListenerAdapter.FetchHandler) owner.loading).onFailure(loadAdError.getCode() + "", loadAdError.getMessage());
        }
        owner.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd rAd) {
        owner.rewardedAd = rAd;
        owner.rewardedAd.setOnPaidEventListener(new NoOpPaidEventListener(this));
        owner.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback2(this));
        if (owner.loading != null) {
            ((AdInteractionListenerAdapter.FetchHandler) owner.loading).onLoaded(null);
        }
    }
}
