package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import app.StringDecoder;

import ad.cache.LoadCallback;

public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialAdapter owner;

    public RewardedInterstitialLoadCallback(RewardedInterstitialAdapter owner) {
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
    public void onAdLoaded(RewardedInterstitialAd adEx) {
        owner.loaded = true;
        owner.ad = adEx;
        try {
            owner.reportEventDetails(200, StringDecoder.PreferenceKey(""), owner.getReferrer(), owner.getVersion());
        } catch (Exception e) {
            //ignore
        }
        owner.ad.setOnPaidEventListener(new NativeAdPaidListener(this));
        owner.ad.setFullScreenContentCallback(new NativeFullScreenCallback(this));
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onLoaded(null);
        }
    }
}
