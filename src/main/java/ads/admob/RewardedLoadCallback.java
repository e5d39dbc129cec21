package ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.listener.AdInteractionListener;

public class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdapter owner;

    public RewardedLoadCallback(RewardedAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.fetchCallback != null) {
            ((AdInteractionListener.Adapter) owner.fetchCallback).onFailure("" + loadAdError.getCode(), loadAdError.getMessage());
        }
        owner.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        owner.rewardedAd = ad;
        owner.rewardedAd.setOnPaidEventListener(new RewardedPaidListener(this));
        owner.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
        if (owner.fetchCallback != null) {
            ((AdInteractionListener.Adapter) owner.fetchCallback).onSuccess(null);
        }
    }

}
