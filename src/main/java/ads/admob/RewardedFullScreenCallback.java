package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.interstitial2.InterstitialAdController;

public class RewardedFullScreenCallback extends FullScreenContentCallback {

    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        if (RewardedAdapter.getDismissedListener(owner.owner) != null) {
            ((InterstitialAdController) owner.owner.controller).onClose();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        if (RewardedAdapter.getFailedListener(owner.owner) != null) {
            ((InterstitialAdController) owner.owner.controller).onFailure(String.valueOf(adError.getCode()), adError.getMessage());
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        if (RewardedAdapter.getShowedListener(owner.owner) != null) {
            ((InterstitialAdController) owner.owner.controller).onImpression();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (RewardedAdapter.getClickedListener(owner.owner) != null) {
            ((InterstitialAdController) owner.owner.controller).onOpen();
        }
    }

    @Override
    public void onAdImpression() {

    }
}
