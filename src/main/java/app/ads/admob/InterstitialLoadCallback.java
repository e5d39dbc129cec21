package app.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.ads.listener.AdInteractionListenerAdapter;

public class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final InterstitialAdapter owner;

    public InterstitialLoadCallback(InterstitialAdapter internalAdManagerInterstitialAd) {
        this.owner = internalAdManagerInterstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.loading != null) {
            ((AdInteractionListenerAdapter.FetchHandler) owner.loading).onFailure(loadAdError.getCode() + "", loadAdError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        owner.interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(this));
        if (owner.loading != null) {
            ((AdInteractionListenerAdapter.FetchHandler) owner.loading).onLoaded(null);
        }
    }
}
