package app.ads.vungle;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public final VungleRewardedAd rewardedAd;

    public VungleLoadCallback(VungleRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdLoad(String s) {
        if (rewardedAd.fetchCallback != null)
            rewardedAd.fetchCallback.onLoaded(null);
    }

    @Override
    public void onError(String s, VungleException e) {
        if (rewardedAd.fetchCallback != null) {
            rewardedAd.fetchCallback.onFailed(String.valueOf(e.getExceptionCode()), e.getLocalizedMessage());
        }
    }

}
