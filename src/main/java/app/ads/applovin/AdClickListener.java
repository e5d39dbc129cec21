package app.ads.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AdClickListener implements AppLovinAdClickListener {
    public final BannerAdapter adapter;

    public AdClickListener(final BannerAdapter bannerAdapter) {

        adapter = bannerAdapter;
    }

    @Override
    public void adClicked(final AppLovinAd ad) {

        if (adapter.listener != null) adapter.listener.onStart();
    }
}
