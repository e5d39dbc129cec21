package ads.mediation.admob.info;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import ad.events.LoadEvent;
import app.ads.core.session.DeviceInfo;
import app.events.report.AdjustRevenueTracker;
import app.events.report.RevenueReporter;
import app.StringDecoder;

public class RevenueReportRunnable implements Runnable {

    public final MediationInfoHelper helper;
    public final DeviceInfo adInfo;
    public final ResponseInfo resp;
    public final String unit;
    public final AdValue adValue;

    public RevenueReportRunnable(MediationInfoHelper helper, DeviceInfo adInfo, ResponseInfo resp, String unit, AdValue adValue) {
        this.helper = helper;
        this.adInfo = adInfo;
        this.resp = resp;
        this.unit = unit;
        this.adValue = adValue;
    }

    @Override
    public void run() {
        try {
            adInfo.pushToken = helper.getAdapterName(resp);
            new LoadEvent.Builder()
                    .recordRevenue(adInfo, Adjust.getAdid(), "", helper.resolveCredential(unit, resp), adValue.getValueMicros() / 1_000_000.0, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode(), adValue.getPrecisionType());
            Bundle params = new Bundle();
            params.putDouble(StringDecoder.PreferenceKey(""), adValue.getValueMicros() / 1_000_000.0);
            params.putString(StringDecoder.PreferenceKey(""), TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
            params.putString(StringDecoder.PreferenceKey(""), String.valueOf(adValue.getPrecisionType()));
            params.putString(StringDecoder.PreferenceKey(""), helper.getAdapterName(resp));
            RevenueReporter.getInstance().reportRevenue(params);
            AdjustAdRevenue arg = new AdjustAdRevenue(StringDecoder.PreferenceKey(""));
            arg.setRevenue(adValue.getValueMicros() / 1_000_000.0, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
            arg.setAdRevenueNetwork(helper.getAdapterName(resp));
            arg.setAdRevenuePlacement(helper.resolveCredential(unit, resp));
            arg.setAdRevenueUnit(unit);
            Adjust.trackAdRevenue(arg);
            AdjustRevenueTracker.getInstance().trackRevenueOnce(adInfo.uniqueId, adValue.getValueMicros() / 1_000_000.0, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
            if (StringDecoder.PreferenceKey("").equals(adInfo.appToken)) {
                AdjustRevenueTracker.getInstance().trackRevenue(adInfo.uniqueId, adValue.getValueMicros() / 1_000_000.0, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
            }
        } catch (Exception ignored) {
        }
    }
}
