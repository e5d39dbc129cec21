package app.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.ads.listener.AdInteractionListenerAdapter;

public class BannerAdListener extends AdListener {
    public final BannerAdapter adapter;
    public final AdManagerAdView adView;

    public BannerAdListener(BannerAdapter adapter, AdManagerAdView adView) {
        this.adapter = adapter;
        this.adView = adView;
    }

    @Override
    public void onAdClicked() {
        if (adapter.impressionListener != null) {
            adapter.impressionListener.onStart();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (adapter.callback != null) {
            ((AdInteractionListenerAdapter) adapter.callback).onResult(loadAdError.getCode() + "", loadAdError.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        adapter.reportImpression();
    }

    @Override
    public void onAdLoaded() {
        final BannerAdapter host = adapter;
        host.adView = adView;
        host.adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                host.reportImpression();
            }
        });
        if (host.callback != null) {
            ((AdInteractionListenerAdapter) host.callback).onResult(null);
        }
    }
}
