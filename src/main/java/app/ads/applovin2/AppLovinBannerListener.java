package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.ads.listener.AdInteractionListenerAdapter;

public class AppLovinBannerListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final AppLovinBannerAd banner;

    public AppLovinBannerListener(AppLovinBannerAd banner, MaxAdView adView) {
        this.banner = banner;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.banner.bannerView = this.adView;
        if (this.banner.config != null) {
            ((AdInteractionListenerAdapter) this.banner.config).onResult(null);
        }

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (this.banner.config != null) {
            ((AdInteractionListenerAdapter) this.banner.config).onFailure("" + error.getCode(), error.getMessage());
        }

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (this.banner.impressionListener != null) {
            this.banner.impressionListener.onStart();
        }

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        this.banner.reportImpression();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (this.banner.impressionListener != null) {
            this.banner.impressionListener.onStop();
        }

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        if (this.banner.impressionListener != null) {
        }

    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        if (this.banner.impressionListener != null) {
        }

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.banner.setCreativeId(error.getCode() + "");
        if (this.banner.bannerView != null) {
            this.banner.bannerView.loadAd();
        }

    }
}
