package app.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.core.AdView2;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.listener.FetchCallback;
import app.ads.nativead.NativeAdBase2;

public class NativeAdListenerAdapter extends AdListener {

    public final NativeAdLoader owner;

    public NativeAdListenerAdapter(NativeAdLoader internalNativeAd) {
        this.owner = internalNativeAd;
    }

    @Override
    public void onAdClicked() {
        NativeAdBase2.ViewRenderer renderer = owner.renderer;
        if (renderer != null) {
            AdView2 container = ((AdView2.AdEventCallback) renderer).adView;
            container.onClick(container.view);
        }
    }

    /**
     * Callback when an ad request fails.
     *
     * @param loadAdError the error object containing a code and message.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.listener != null) {
            FetchCallback loading = ((NativeAdLoaderListenerAdapter) owner.listener).owner.loading;
            if (loading != null) {
                ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
            }
        }
        owner.listener = null;
    }

    @Override
    public void onAdImpression() {
        NativeAdBase2.ViewRenderer renderer = owner.renderer;
        if (renderer != null) {
            AdView2 container = ((AdView2.AdEventCallback) renderer).adView;
            container.onImpression(container.view);
        }
    }
}
