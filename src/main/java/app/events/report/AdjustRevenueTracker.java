package app.events.report;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public final class AdjustRevenueTracker {
    public static volatile AdjustRevenueTracker instance;
    public volatile String revenueToken;
    public volatile String adRevenueToken;
    public volatile String trackedKeys;

    static {
        app.StringDecoder.PreferenceKey("");
    }

    public static AdjustRevenueTracker getInstance() {
        if (instance == null) {
            synchronized (AdjustRevenueTracker.class) {
                if (instance == null) {
                    instance = new AdjustRevenueTracker();
                }
            }
        }

        return instance;
    }

    public final void trackRevenue(String value, double revenue, String currency) {
        if (!TextUtils.isEmpty(adRevenueToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(adRevenueToken);
            adjustEvent.setRevenue(revenue, currency);
            Adjust.trackEvent(adjustEvent);
        }
    }

    public final void trackRevenueOnce(String value, double revenue, String currency) {
        if (!TextUtils.isEmpty(revenueToken)
                && !app.device.info.AppInfo.getBoolean(app.StringDecoder.PreferenceKey(""), false)
                && !TextUtils.isEmpty(trackedKeys)
                && trackedKeys.contains(value.concat(app.StringDecoder.PreferenceKey("")))) {
            app.device.info.AppInfo.saveBoolean(app.StringDecoder.PreferenceKey(""), true);
            AdjustEvent adjustEvent = new AdjustEvent(revenueToken);
            adjustEvent.setRevenue(revenue, currency);
            Adjust.trackEvent(adjustEvent);
        }
    }
}
