package ads.loader;

import ads.preload.AdEventListener;

public class SimpleAdListener implements AdEventListener {
    public final ads.loader.AdEventListener callback;
    public final String unitId;

    public SimpleAdListener(RewardedAdManager rewardedAdManager, ads.loader.AdEventListener callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }

    @Override
    public void onAdShown() {
        if (null != this.callback) {
            this.callback.onShown(this.unitId);
        }
    }

    @Override
    public void onAdClicked() {
        if (null == this.callback) {
            return;
        }
        if (null == this.callback) {
            throw null;
        }
    }
}
