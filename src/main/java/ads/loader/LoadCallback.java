package ads.loader;

import ads.preload.RewardAdListener;
import ads.preload.AdPreloader;
import ads.preload.BannerRequestCopy;

public class LoadCallback implements RewardAdListener {
    public final AdShowManager owner;
    public final AdEventListener callback;

    public LoadCallback(AdShowManager adManager, AdEventListener callback) {
        this.owner = adManager;
        this.callback = callback;
    }

    @Override
    public void onLoadSucceeded(String unitId, BannerRequestCopy data) {
        if (null == this.owner) {
            throw null;
        }
        if (AdPreloader.isAdReady(unitId)) {
            this.owner.showAd(unitId, this.callback);
            return;
        }

        if (null != this.callback) {
            this.callback.onStart();
        }
    }

    @Override
    public void onLoadFailed(String unitId) {
        this.owner.showAd(unitId, this.callback);
    }
}
