package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.StringDecoder;

import ad.cache.LoadCallback;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdapter owner;

    public RewardedLoadCallback(RewardedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.reportEvent(error.getCode(), error.getMessage());
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onError(error.getCode() + "", error.getMessage());
        }
        owner.ad = null;
    }

    @Override
    public void onAdLoaded(RewardedAd adEx) {
        owner.loaded = true;
        owner.ad = adEx;
        try {
            owner.reportEventDetails(200, StringDecoder.PreferenceKey(""), owner.getReferrer(), owner.getVersion());
        } catch (Exception e) {
            //ignore
        }
        owner.ad.setOnPaidEventListener(new InterstitialPaidListener(this));
        owner.ad.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onLoaded(null);
        }
    }
}
