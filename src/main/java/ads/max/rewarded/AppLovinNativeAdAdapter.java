package ads.max.rewarded;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;

import java.util.Map;
import java.util.Objects;

import app.ads.core2.AppMonitor;
import ad.cache.LoadCallback;
import app.ads.banner.view.PassiveImpressionTracker;
import app.StringDecoder;

/**
 * AppLovin adapter for native ads.
 * This class extends PassiveImpressionTracker to handle native ad loading
 * and impression tracking.
 */
public final class AppLovinNativeAdAdapter extends PassiveImpressionTracker {

    static {
        StringDecoder.decode("");
    }

    // Current ad unit ID
    public String adUnitId;
    // Loaded MaxAd instance
    public MaxAd ad;
    // Loaded native ad instance
    public AppLovinNativeAd nativeAd;

    /**
     * Fills the parameters required for ad loading.
     * 
     * @param params Map containing ad unit ID and other parameters
     */
    @Override
    public final void fillParams(Map<String, Object> params) {
        // Extract ad unit ID from parameters
        String value = params.containsKey(StringDecoder.decode(""))
                ? Objects.requireNonNull(params.get(StringDecoder.decode(""))).toString() : "";

        if (TextUtils.isEmpty(value)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }

        adUnitId = value;

        // Initialize AppLovin SDK for this ad unit
        AppLovinSdkInitializer.getInstance().initializeForAdUnit(adUnitId);
        
        // Create callback adapter for native ad events
        AppLovinNativeAd.NativeAdCallback callback = new NativeAdCallbackAdapter(this);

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

        // Create and configure native ad instance
        nativeAd = new AppLovinNativeAd(activity, callback, adUnitId);
        nativeAd.loader.setRevenueListener(new NativeAdRevenueListener(nativeAd));
        nativeAd.loader.setNativeAdListener(nativeAd.nativeAdListener);
        nativeAd.loader.loadAd();
        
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
     * Destroys the ad and cleans up resources.
     */
    @Override
    public final void start() {
        AppLovinNativeAd current = this.nativeAd;
        if (current != null) {
            // Clean up the native ad instance
            current.run();
            this.nativeAd = null;
        }
        this.ad = null;
    }
}
