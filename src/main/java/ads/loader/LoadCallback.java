package ads.loader;

import ads.preload.AdListener2;
import ads.preload.AdLoaderSingle;
import ads.preload.BannerRequestCopy;

public class LoadCallback implements AdListener2 {
    public final AdShowManager owner;
    public final IdleHandlerTask callback;

    public LoadCallback(AdShowManager adManager, IdleHandlerTask callback) {
        this.owner = adManager;
        this.callback = callback;
    }

    @Override
    public void onAdFailed(String unitId, BannerRequestCopy data) {
        if (null == this.owner) {
            throw null;
        }
        if (AdLoaderSingle.isAdReady(unitId)) {
            this.owner.showAd(unitId, this.callback);
            return;
        }

        if (null != this.callback) {
            this.callback.onFailed();
        }
    }

    @Override
    public void onAdLoaded(String unitId) {
        this.owner.showAd(unitId, this.callback);
    }
}
