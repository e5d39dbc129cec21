package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdIdentifier;

public class AppLovinInterstitialListener implements MaxAdListener {

    public final AppLovinInterstitialAd2 interstitial;

    public AppLovinInterstitialListener(AppLovinInterstitialAd2 interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        this.interstitial.loadedAd = maxAd;
        if (this.interstitial.config != null) {
            ((AdInteractionListenerAdapter) this.interstitial.config).onResult(null);
        }

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (this.interstitial.config != null) {
            ((AdInteractionListenerAdapter) this.interstitial.config).onFailure("" + error.getCode(), error.getMessage());
        }
    }
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        this.interstitial.loadedAd = maxAd;
        if (this.interstitial.adTracker != null) {
            this.interstitial.adTracker.onShow();
        }

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.interstitial.loadedAd = maxAd;
        if (this.interstitial.interstitialAd != null) {
            this.interstitial.interstitialAd.loadAd();
        }

        if (this.interstitial.adTracker != null) {
            this.interstitial.adTracker.onClose();
        }

    }
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        if (this.interstitial.interstitialAd != null) {
            this.interstitial.interstitialAd.loadAd();
        }

        if (this.interstitial.adTracker != null) {
            AdIdentifier identifier = new AdIdentifier(error.getCode() + "", error.getMessage());
            this.interstitial.adTracker.onFailed(identifier);
        }

    }
    @Override
    public void onAdClicked(MaxAd maxAd) {
        this.interstitial.loadedAd = maxAd;
        if (this.interstitial.adTracker != null) {
            this.interstitial.adTracker.onDismiss();
        }

    }
}
