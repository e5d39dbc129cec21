package app.ads.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdDisplayListener implements AppLovinAdDisplayListener {
    public final BannerAdapter adapter;

    public AdDisplayListener(final BannerAdapter bannerAdapter) {

        adapter = bannerAdapter;
    }

    @Override
    public void adDisplayed(final AppLovinAd ad) {

        adapter.reportImpression();
    }

    @Override
    public void adHidden(final AppLovinAd ad) {

        if (adapter.listener != null) adapter.listener.onStop();
    }
}
