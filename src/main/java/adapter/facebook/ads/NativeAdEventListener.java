package adapter.facebook.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.ads.core.common.callback.CallbackAdapters.AdInteractionListenerAdapter;
import app.ads.listener.FetchCallback;
import app.ads.nativead.NativeAdBase2;
import app.ads.core.AdView2;
import app.StringDecoder;

public class NativeAdEventListener implements NativeAdListener {

    public final FacebookNativeAdapter adapter;

    public NativeAdEventListener(FacebookNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked(Ad ad) {
        NativeAdBase2.EventCallback renderer = adapter.renderer;
        if (renderer != null) {
            // The callback reports to the view that owns it
            AdView2 view = ((AdView2.AdEventCallback) renderer).this$0;

            view.notifyClicked(view.currentAd);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (adapter.renderer != null) {

        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (adapter.listener != null) {
            // The load listener forwards to its loader's callback
            FetchCallback callback = ((NativeLoadListener) adapter.listener).loader.callback;
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onError(String.valueOf(adError.getErrorCode()), adError.getErrorMessage());
            }
        }

        adapter.listener = null;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (adapter.nativeAd == null || adapter.nativeAd != ad) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        adapter.nativeAd.unregisterView();

        if (adapter.nativeAd.isAdLoaded() && !adapter.nativeAd.isAdInvalidated()) {
            if (adapter.listener != null) {
                // The load listener forwards to its loader's callback
                FetchCallback callback = ((NativeLoadListener) adapter.listener).loader.callback;
                if (callback != null) {
                    ((AdInteractionListenerAdapter) callback).onLoaded(adapter);
                }
            }

            adapter.listener = null;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        NativeAdBase2.EventCallback renderer = adapter.renderer;
        if (renderer != null) {
            // The callback reports to the view that owns it
            AdView2 view = ((AdView2.AdEventCallback) renderer).this$0;

            view.notifyImpression(view.currentAd);
        }
    }
}
