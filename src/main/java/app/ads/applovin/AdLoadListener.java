package app.ads.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.ads.core.runtime.callback.AdInteractionListener;
import app.StringDecoder;

public class AdLoadListener implements AppLovinAdLoadListener {
    public final BannerAdapter adapter;

    public AdLoadListener(final BannerAdapter bannerAdapter) {

        adapter = bannerAdapter;
    }

    @Override
    public void adReceived(final AppLovinAd appLovinAd) {

        adapter.ad = appLovinAd;

        if (adapter.config != null) ((AdInteractionListener.Adapter) adapter.config).onLoaded(null);
    }

    @Override
    public void failedToReceiveAd(final int errorCode) {

        final String extraInfo = StringDecoder.decode("").concat(String.valueOf(errorCode));

        adapter.ad = null;

        if (adapter.config != null)
            ((AdInteractionListener.Adapter) adapter.config).onFailure(String.valueOf(errorCode), extraInfo);
    }
}
