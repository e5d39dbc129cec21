package app.ads.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityBannerLoadListener implements IUnityAdsLoadListener {

    public final UnityInterstitialAdapter adapter;

    public UnityBannerLoadListener(UnityInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        adapter.loaded.set(true);
        if (adapter.callback != null) {
            adapter.callback.onSuccess(null);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (adapter.callback != null) {
            adapter.callback.onFailure(error.toString(), message);
        }
    }

}
