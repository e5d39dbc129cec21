package ads.max.rewarded;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.lang.reflect.Field;

import app.ads.core2.AppMonitor;
import app.image.ImageScaler;
import ad.cache.LoadCallback;
import app.ads.banner.view.ImpressionInfo;
import ads.nativead2.AdViewIds;
import app.StringDecoder;

/**
 * Wrapper class for AppLovin native ads.
 * Handles native ad loading, display, and lifecycle management.
 */
public final class AppLovinNativeAd extends ImpressionInfo {

    static {
        StringDecoder.decode("");
    }

    // AppLovin ad loader
    public MaxNativeAdLoader loader;

    // Listener for ad loading events
    public MaxNativeAdListener nativeAdListener;

    // Callback for ad events
    public NativeAdCallback callback;

    // Native ad view
    public MaxNativeAdView nativeAdView;

    // Current ad instance
    public MaxAd ad;

    /**
     * Callback interface for native ad events.
     */
    public interface NativeAdCallback {
    }

    /**
     * Constructor for AppLovinNativeAd.
     * Initializes the ad loader and listeners.
     * 
     * @param activity Current activity
     * @param callback Callback for ad events
     * @param adUnitId AppLovin ad unit ID
     */
    public AppLovinNativeAd(Activity activity, NativeAdCallback callback, String adUnitId) {
        // Initialize listener for ad loading
        nativeAdListener = new MaxNativeAdListener() {
            @Override
            public final void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                // Report the click
                reportClick();
            }

            @Override
            public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // Report load failure
                NativeAdCallback callback = AppLovinNativeAd.this.callback;
                if (callback != null) {
                    int code = error.getCode();
                    String msg = error.getMessage();
                    NativeAdCallbackAdapter callbackAdapter = (NativeAdCallbackAdapter) callback;
                    callbackAdapter.adapter.reportEvent(code, msg);
                    if (callbackAdapter.adapter.observer != null) {
                        ((LoadCallback) callbackAdapter.adapter.observer).onError(String.valueOf(code), msg);
                    }
                }
                // Release ad resources on failure
                MaxNativeAdLoader loader = AppLovinNativeAd.this.loader;
                if (loader != null) {
                    // Clear listeners and destroy the loader
                    loader.setNativeAdListener(null);
                    loader.setRevenueListener(null);
                    loader.destroy();
                    AppLovinNativeAd.this.loader = null;
                }
            }

            @Override
            public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                AppLovinNativeAd.this.ad = ad;
                NativeAdCallback callback = AppLovinNativeAd.this.callback;
                if (callback != null) {
                    NativeAdCallbackAdapter callbackAdapter = (NativeAdCallbackAdapter) callback;
                    AppLovinNativeAdAdapter adapter = callbackAdapter.adapter;
                    adapter.ad = ad;
                    adapter.deviceInfo.revenueAmount = ad.getRevenue();
                    adapter.deviceInfo.currency = StringDecoder.decode("");
                    adapter.deviceInfo.attempts = 0;
                    adapter.reportEventDetails(200, StringDecoder.decode(""), ad.getNetworkName(), ad.getNetworkPlacement());
                    if (adapter.observer != null) {
                        ((LoadCallback) adapter.observer).onLoaded(AppLovinNativeAd.this);
                    }
                }
            }
        };
        
        // Store callback reference
        this.callback = callback;
        
        // Create the native ad loader with ad unit ID
        loader = new MaxNativeAdLoader(adUnitId, activity);
    }

    /**
     * Draws the native ad view with the given view IDs.
     * Returns the created native ad view.
     */
    @Override
    public final View createView(AdViewIds ids) {
        // Get current context
        Context context = AppMonitor.getContext();
        if (context == null) {
            return null;
        }
        
        // Create AppLovin native ad view binder
        MaxNativeAdViewBinder.Builder builder =
                new MaxNativeAdViewBinder.Builder(ids.iconView)
                        .setTitleTextViewId(ids.titleId)
                        .setBodyTextViewId(ids.bodyId)
                        .setAdvertiserTextViewId(ids.ctaId)
                        .setIconImageViewId(ids.mainImageId)
                        .setMediaContentViewGroupId(ids.mediaViewId)
                        .setOptionsContentViewGroupId(ids.mediaContainerId)
                        .setCallToActionButtonId(ids.advertiserId);

        // Set one more view id on the builder through reflection
        try {
            Field declaredField = MaxNativeAdViewBinder.Builder.class.getDeclaredField(StringDecoder.decode(""));
            declaredField.setAccessible(true);
            declaredField.setInt(builder, ids.callToActionId);
        } catch (Exception ex) {
            // Ignored
        }

        // Detach the root view from its current parent
        ids.iconView.setTag(StringDecoder.decode(""));
        ViewGroup parent = (ViewGroup) ids.iconView.getParent();
        if (parent != null) {
            parent.removeView(ids.iconView);
        }
        MaxNativeAdViewBinder binder = builder.build();
        
        try {
            // Create native ad view with binder
            nativeAdView = new MaxNativeAdView(binder, context);
            // Render the ad into the view
            loader.render(nativeAdView, ad);
            // Downscale images in the media view
            ImageScaler.downscaleImages(nativeAdView.getMediaContentViewGroup());
        } catch (Exception ex) {
            // Ignored
        }
        
        if (nativeAdView != null) {
            // Tag the ad view and the parent of the root view
            nativeAdView.setTag(StringDecoder.decode(""));
            ((ViewGroup) ids.iconView.getParent()).setTag(StringDecoder.decode(""));
            // Remove from parent if already attached
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            return nativeAdView;
        } else {
            return null;
        }
    }

    /**
     * Destroys the ad and cleans up resources.
     */
    @Override
    public final void run() {
        MaxNativeAdLoader loader = this.loader;
        if (loader != null) {
            // Clear listeners and destroy the loader
            loader.setNativeAdListener(null);
            this.loader.setRevenueListener(null);
            this.loader.destroy();
            this.loader = null;
        }
        
        MaxNativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            // Recycle the native ad view
            nativeAdView.recycle();
            this.nativeAdView.removeAllViews();
            this.nativeAdView = null;
        }

        this.nativeAdListener = null;
        this.callback = null;
    }
}
