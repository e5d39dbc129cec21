package adapter.facebook.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import app.ads.core.common.callback.CallbackAdapters.AdInteractionListenerAdapter;

public class BannerAdListener implements AdListener {
    public final FacebookBannerAdapter banner;

    public BannerAdListener(FacebookBannerAdapter banner) {
        this.banner = banner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        if (banner.impressionListener != null) {
            banner.setCreativeId("" + adError.getErrorCode());
        }
        if (banner.callback != null) {
            ((AdInteractionListenerAdapter) banner.callback).onError(String.valueOf(adError.getErrorCode()), adError.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (banner.callback != null) {
            ((AdInteractionListenerAdapter) banner.callback).onLoaded(null);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (banner.impressionListener != null) {
            banner.impressionListener.onStart();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        banner.reportImpression();
    }
}
