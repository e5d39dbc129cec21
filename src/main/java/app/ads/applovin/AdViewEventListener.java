package app.ads.applovin;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

import app.StringDecoder;

public class AdViewEventListener implements AppLovinAdViewEventListener {
    public AdViewEventListener(final BannerAdapter adapter) {

    }

    @Override
    public void adOpenedFullscreen(final AppLovinAd appLovinAd, final AppLovinAdView appLovinAdView) {

    }

    @Override
    public void adClosedFullscreen(final AppLovinAd appLovinAd, final AppLovinAdView appLovinAdView) {

    }

    @Override
    public void adLeftApplication(final AppLovinAd appLovinAd, final AppLovinAdView appLovinAdView) {

    }

    @Override
    public void adFailedToDisplay(final AppLovinAd appLovinAd, final AppLovinAdView appLovinAdView, final AppLovinAdViewDisplayErrorCode AppLovinAdViewDisplayErrorCode) {

        final StringBuilder builder = new StringBuilder(StringDecoder.decode(""));

        builder.append(appLovinAd.getType());
    }
}
