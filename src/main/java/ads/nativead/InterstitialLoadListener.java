package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.StringDecoder;

import ad.cache.LoadCallback;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final InterstitialAdController owner;

    public InterstitialLoadListener(InterstitialAdController controller) {
        owner = controller;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.reportEvent(loadAdError.getCode(), loadAdError.getMessage());
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onError(loadAdError.getCode() + "", loadAdError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        try {
            owner.reportEventDetails(200, StringDecoder.PreferenceKey(""), owner.getReferrer(), owner.getVersion());
        } catch (Exception ignored) {
        }

        owner.interstitialAd.setOnPaidEventListener(new InterstitialPaidListener2(this));
        owner.loaded = true;
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onLoaded(null);
        }
    }
}
