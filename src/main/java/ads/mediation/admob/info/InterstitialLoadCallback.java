package ads.mediation.admob.info;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import ad.cache.LoadCallback;
import app.StringDecoder;

public class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final InterstitialAdManager adManager;

    public InterstitialLoadCallback(InterstitialAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        adManager.reportEvent(e.getCode(), e.getMessage());
        if (adManager.observer != null) ((LoadCallback) adManager.observer).onError("" + e.getCode(), e.getMessage());
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd loadedAd) {
        final AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loadedAd;
        this.adManager.interstitialAd = ad;
        try {
            this.adManager.reportEventDetails(200, StringDecoder.PreferenceKey(""), this.adManager.getReferrer(), this.adManager.adUnitId);
        } catch (Exception ignored) {}
        this.adManager.interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(this));
        this.adManager.loaded = true;
        if (this.adManager.observer != null) ((LoadCallback) this.adManager.observer).onLoaded(null);
    }
}
