package ads.adapter;

import ads.banner.BannerEventDispatcher;
import app.core.bind.AdSession;
import app.core.bind.AdSessionCallback;
import app.events.report.AdjustRevenueTracker;

public class RewardedCallback implements AdSessionCallback {
    public final BannerAdapter.ResultCallback owner;

    public RewardedCallback(BannerAdapter.ResultCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPrepare() {
        AdjustRevenueTracker tracker = AdjustRevenueTracker.getInstance();
        String deviceId = owner.adapter.deviceInfo.uniqueId;
        AdSession session = owner.adapter.loader;
        if (session == null) {
            throw new NullPointerException();
        }
        double revenue = 0.0;
        try {
            // The bid price is reported scaled down by 1000.
            revenue = session.controller.response.bid.info.price / 1000.0;
        } catch (NullPointerException e) {
        }
        tracker.trackRevenueOnce(deviceId, revenue, owner.adapter.loader.getAdId());
        if (owner.adapter.listener != null) {
            ((BannerEventDispatcher) owner.adapter.listener).getCategory();
        }
    }

    @Override
    public void onStop() {
        if (BannerAdapter.getListener(owner.adapter) != null) {
            ((BannerEventDispatcher) owner.adapter.listener).start();
        }
    }
}
