package app.ads.unity;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ads.core.base.listener.FetchDispatcher;
import app.core.bind.AdSessionStateCallback;
import app.StringDecoder;

public class UnityBannerListener extends BannerView.Listener {

    public final UnityBannerAdapter adapter;

    public UnityBannerListener(final UnityBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.v(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("") + bannerView.getPlacementId());
        if (null != adapter.config) {
            ((FetchDispatcher.DispatchCallback) adapter.config).onLoaded(null);
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Log.e(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("") + bannerView.getPlacementId() + StringDecoder.PreferenceKey("") + errorInfo.errorCode + StringDecoder.PreferenceKey("") + errorInfo.errorMessage + StringDecoder.PreferenceKey("") + Thread.currentThread().getName());
        if (null != adapter.config) {
            ((FetchDispatcher.DispatchCallback) adapter.config).onFailure(errorInfo.errorCode.toString(), errorInfo.errorMessage);
        }
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.v(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("") + bannerView.getPlacementId());
        if (null != adapter.impressionListener) {
            adapter.impressionListener.onStart();
        }
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.v(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("") + bannerView.getPlacementId());
        if (null != adapter.impressionListener) {
            final AdSessionStateCallback stateCallback = adapter.impressionListener.stateCallback;
            if (null != stateCallback) {
                stateCallback.onLeftApplication();
            }
        }
    }

}
