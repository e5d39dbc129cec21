package ads.max.rewarded;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;

import ad.events.LoadEvent;
import app.events.report.AdjustRevenueTracker;
import app.events.report.RevenueReporter;
import app.ads.core.session.DeviceInfo;
import app.thread.TaskExecutor;
import app.StringDecoder;

// Revenue tracking utility for ad impressions
public final class AdRevenueTracker {

    // Singleton instance with double-checked locking
    public static volatile AdRevenueTracker instance = null;

    static {
        StringDecoder.decode("");
    }

    /**
     * Gets the singleton instance with thread-safe initialization.
     * Uses double-checked locking.
     */
    public static AdRevenueTracker getInstance() {

        if (instance == null) {
            synchronized (AdRevenueTracker.class) {
                if (instance == null) {
                    AdRevenueTracker tracker = new AdRevenueTracker();
                    instance = tracker;
                }
            }
        }

        return instance;
    }

    /**
     * Tracks ad revenue and impression data.
     * Processes revenue data on a worker thread.
     */
    public final void trackAdRevenue(DeviceInfo deviceInfo, MaxAd ad) {
        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                try {
                    // Update push token with network name
                    deviceInfo.pushToken = ad.getNetworkName();

                    // Adjust device identifier
                    String sessionId = Adjust.getAdid();

                    // Record revenue event
                    new LoadEvent.Builder().recordRevenue(
                        deviceInfo,
                        sessionId,
                        ad.getPlacement(),
                        ad.getNetworkPlacement(),
                        ad.getRevenue(),
                        StringDecoder.decode(""),
                        0
                    );

                    // Report revenue bundle
                    Bundle bundle = new Bundle();
                    bundle.putDouble(StringDecoder.decode(""), ad.getRevenue());
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), String.valueOf(ad.getFormat()));
                    bundle.putString(StringDecoder.decode(""), ad.getNetworkName());
                    RevenueReporter.getInstance().reportRevenue(bundle);

                    // Track with Adjust for attribution
                    AdjustAdRevenue adRevenue = new AdjustAdRevenue(StringDecoder.decode(""));
                    adRevenue.setRevenue(ad.getRevenue(), StringDecoder.decode(""));
                    adRevenue.setAdRevenueNetwork(ad.getNetworkName());
                    adRevenue.setAdRevenueUnit(ad.getAdUnitId());
                    adRevenue.setAdRevenuePlacement(ad.getPlacement());
                    Adjust.trackAdRevenue(adRevenue);

                    // Track with Adjust revenue tracker
                    AdjustRevenueTracker.getInstance().trackRevenueOnce(deviceInfo.uniqueId, ad.getRevenue(), StringDecoder.decode(""));

                    // Additional tracking when the app token matches
                    if (StringDecoder.decode("").equals(deviceInfo.appToken)) {
                        AdjustRevenueTracker.getInstance().trackRevenue(deviceInfo.uniqueId, ad.getRevenue(), StringDecoder.decode(""));
                    }
                } catch (Exception e) {
                    // Tracking errors are ignored
                }
            }
        });
    }
}
