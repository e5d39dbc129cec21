package app.ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.rewarded.RewardedAdController;

public class RewardedFullScreenCallback2 extends FullScreenContentCallback {

    public final RewardedLoadCallback2 loadCallback;

    public RewardedFullScreenCallback2(RewardedLoadCallback2 owner) {
        this.loadCallback = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (RewardedInterstitialLoader.getClickListener(loadCallback.owner) != null) {
            ((RewardedAdController) loadCallback.owner.listener).onOpen();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (RewardedInterstitialLoader.getDismissListener(loadCallback.owner) != null) {
            ((RewardedAdController) loadCallback.owner.listener).onClose();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (RewardedInterstitialLoader.getFailListener(loadCallback.owner) != null) {
            ((RewardedAdController) loadCallback.owner.listener).onFailure(String.valueOf(adError.getCode()), adError.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (RewardedInterstitialLoader.getShowListener(loadCallback.owner) != null) {
            ((RewardedAdController) loadCallback.owner.listener).onImpression();
        }
    }
}
