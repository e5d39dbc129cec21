package app.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.listener.AdInteractionListenerAdapter;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdapter adapter;

    public AppOpenLoadCallback(AppOpenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (adapter.callback != null) {
            ((AdInteractionListenerAdapter) adapter.callback).onResult(loadAdError.getCode() + "", loadAdError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        final AppOpenAdapter host = adapter;
        host.appOpenAd = ad;
        host.appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(this));

        if (host.callback != null) {
            ((AdInteractionListenerAdapter) host.callback).onResult(null);
        }
    }
}
