package ads.loader;

import app.device.info.AppInfo;
import ads.preload.AdLoader4;
import ads.preload.EmptyHolder;
import ads.preload.RewardListener2;

public class InterstitialListener implements RewardListener2 {
    public final InterstitialAdManager manager;
    public final AdEventListener callback;
    public final AdLoader4 unit;
    public final String unitId;

    public InterstitialListener(InterstitialAdManager manager, AdEventListener callback, AdLoader4 unit, String unitId) {
        this.manager = manager;
        this.callback = callback;
        this.unit = unit;
        this.unitId = unitId;
    }

    @Override
    public void onAdReady(EmptyHolder emptyHolder) {
        if (null != this.callback) {
            this.callback.onReset();
        }
    }

    @Override
    public void onAdShown() {
        if (null != this.callback) {
            this.callback.onShown(AppInfo.generateUuid());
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

    @Override
    public void onAdClosed() {
        InterstitialAdManager.onClosed(this.manager, this.unit);

        if (null == this.callback) {
            return;
        }

        this.callback.onFinish(unitId);
    }

    @Override
    public void onRewarded() {
        InterstitialAdManager.onClosed(this.manager, this.unit);
        if (null == this.callback) {
            return;
        }

        this.callback.onStart();
    }
}
