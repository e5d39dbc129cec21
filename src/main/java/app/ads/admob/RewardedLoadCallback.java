package app.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.listener.AdInteractionListenerAdapter;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdMobRewardedAd adapter;

    public RewardedLoadCallback(AdMobRewardedAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        final AdMobRewardedAd host = adapter;

        if (host.callback != null) {
            ((AdInteractionListenerAdapter) host.callback).onResult("" + loadAdError.getCode(), loadAdError.getMessage());
        }
        host.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        final AdMobRewardedAd host = adapter;

        host.rewardedAd = rewardedAd;
        host.rewardedAd.setOnPaidEventListener(new AdMobPaidEventListener(this));
        host.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));

        if (host.callback != null) {
            ((AdInteractionListenerAdapter) host.callback).onResult(null);
        }
    }
}
