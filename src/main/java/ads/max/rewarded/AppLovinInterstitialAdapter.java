package ads.max.rewarded;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Map;

import app.ads.loader2.AdEventHandler;
import ads.base.fullscreen.FullScreenAdBase;
import app.ads.core2.AppMonitor;
import analytics.event.EventTypes;
import ad.cache.LoadCallback;
import app.StringDecoder;

/**
 * AppLovin adapter for interstitial ads.
 * This class extends FullScreenAdBase to handle interstitial ad loading and display.
 */
@SuppressLint("LongLogTag")
public final class AppLovinInterstitialAdapter extends FullScreenAdBase {

    static {
        StringDecoder.decode("");
    }

    // AppLovin interstitial ad instance
    public MaxInterstitialAd interstitialAd;
    // Current ad unit ID
    public String adUnitId;
    // Current loaded ad
    public MaxAd ad;

    /**
     * Fills the parameters required for ad loading.
     * 
     * @param params Map containing ad unit ID and other parameters
     */
    @Override
    public final void fillParams(Map<String, Object> params) {
        // Extract ad unit ID from parameters
        adUnitId = (String) params.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }

        // Initialize AppLovin SDK for this ad unit
        AppLovinSdkInitializer.getInstance().initializeForAdUnit(adUnitId);

        // Get current activity context
        Activity activity = AppMonitor.getInstance().getCurrentActivity();
        if (activity == null) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                (activity == null ? StringDecoder.decode("")
                                        : activity.getClass().getName())));
            }
            return;
        }

        // Initialize and load interstitial ad
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(new FullscreenAdListener(this));
        interstitialAd.setRevenueListener(new FullscreenRevenueListener(this));
        interstitialAd.loadAd();

        // Notify that loading has started
        dispatch();
    }

    /**
     * Returns the adapter version reported by the SDK initializer.
     */
    @Override
    public final String getAction() {
        return AppLovinSdkInitializer.getInstance().getAdapterVersion();
    }

    /**
     * Returns the label (ad unit ID) for this ad adapter.
     */
    @Override
    public final String getLabel() {
        return adUnitId;
    }

    /**
     * Returns the SDK version reported by the SDK initializer.
     */
    @Override
    public final String getScreen() {
        AppLovinSdkInitializer instance = AppLovinSdkInitializer.getInstance();
        return instance.getSdkVersion();
    }

    /**
     * Returns the network name of the loaded ad.
     */
    @Override
    public final String getReferrer() {
        MaxAd ad = this.ad;
        if (ad != null) {
            return ad.getNetworkName();
        }
        return null;
    }

    /**
     * Returns the network placement of the loaded ad.
     */
    @Override
    public final String getVersion() {
        MaxAd ad = this.ad;
        if (ad != null) {
            return ad.getNetworkPlacement();
        }
        return null;
    }

    /**
     * Checks if the ad is ready to be displayed.
     */
    @Override
    public final boolean isEnabled() {
        MaxInterstitialAd ad = this.interstitialAd;
        return ad != null && ad.isReady();
    }

    /**
     * Destroys the ad and cleans up resources.
     */
    @Override
    public final void start() {
        MaxInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // Clear listeners and destroy the ad
            ad.setListener(null);
            this.interstitialAd.setRevenueListener(null);
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        this.ad = null;
    }

    /**
     * Shows the loaded interstitial ad.
     */
    @Override
    public final void show(Activity activity) {
        try {
            // Check if ad is ready to be shown
            if (interstitialAd == null || !this.interstitialAd.isReady()) {
                if (this.listener3 != null) {
                    ((AdEventHandler) this.listener3).onAdFailedToShow(EventTypes.create(StringDecoder.decode("")));
                }
                return;
            }
            // Show the interstitial ad
            interstitialAd.showAd();
        } catch (Exception e) {
            // Handle any exceptions during ad display
            if (this.listener3 != null) {
                ((AdEventHandler) this.listener3).onAdFailedToShow(EventTypes.create(StringDecoder.decode("")));
            }
        }
    }
}
