package adapter.facebook.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.core.common.callback.CallbackAdapters.AdInteractionListenerAdapter;
import app.ads.model.AdIdentifier;

public class InterstitialAdListener2 implements InterstitialAdListener {

    public final FacebookInterstitialAdapter adapter;

    public InterstitialAdListener2(FacebookInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (adapter.adTracker != null) {
            AdIdentifier identifier = new AdIdentifier(String.valueOf(adError.getErrorCode()), adError.getErrorMessage());

            adapter.adTracker.onFailed(identifier);
        }
        if (adapter.callback != null) {
            ((AdInteractionListenerAdapter) adapter.callback).onError(String.valueOf(adError.getErrorCode()), adError.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (adapter.callback != null) {
            ((AdInteractionListenerAdapter) adapter.callback).onLoaded(null);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (adapter.adTracker != null) {
            adapter.adTracker.onClick();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (adapter.adTracker != null) {
            adapter.adTracker.onShow();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (adapter.adTracker != null) {
            adapter.adTracker.onShow();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (adapter.adTracker != null) {
            adapter.adTracker.onClose();
        }
    }
}
