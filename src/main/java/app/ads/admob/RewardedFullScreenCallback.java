package app.ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.interstitial2.InterstitialAdController;

public class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdMobRewardedAd adapter = owner.adapter;
        if (adapter.scanInfos(adapter) != null) {
            ((InterstitialAdController) adapter.listener).onOpen();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobRewardedAd adapter = owner.adapter;
        if (adapter.scanDismissed(adapter) != null) {
            ((InterstitialAdController) adapter.listener).onClose();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdMobRewardedAd adapter = owner.adapter;
        if (adapter.scanFailed(adapter) != null) {
            ((InterstitialAdController) adapter.listener).onFailure("" + adError.getCode(), adError.getMessage());
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdMobRewardedAd adapter = owner.adapter;
        if (adapter.scanShown(adapter) != null) {
            ((InterstitialAdController) adapter.listener).onImpression();
        }
    }
}
