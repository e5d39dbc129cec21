package ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.listener.FetchCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdapter adapter;

    public InterstitialLoadCallback(final InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial2) {
        adapter.interstitialAd = interstitial2;
        adapter.interstitialAd.setOnPaidEventListener(new AdPaidListener(this));
        FetchCallback cb = adapter.config;
        if (cb != null) {
            cb.onLoaded(null);
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        FetchCallback cb = adapter.config;
        if (cb != null) {
            cb.onFailed(loadAdError.getCode() +  "",
                    loadAdError.getMessage());
        }
    }
}
