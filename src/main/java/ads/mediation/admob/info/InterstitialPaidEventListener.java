package ads.mediation.admob.info;

import android.text.TextUtils;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import app.ads.core.session.DeviceInfo;
import app.thread.TaskExecutor;
import app.StringDecoder;

public class InterstitialPaidEventListener implements OnPaidEventListener {

    public final InterstitialLoadCallback owner;
    public InterstitialPaidEventListener(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        final MediationInfoHelper helper = MediationInfoHelper.getInstance();
        final DeviceInfo info = this.owner.adManager.deviceInfo;
        final ResponseInfo resp = this.owner.adManager.interstitialAd.getResponseInfo();
        String unit = this.owner.adManager.adUnitId;
        info.attempts = value.getPrecisionType();
        info.revenueAmount = value.getValueMicros() / 1E06;
        info.currency = TextUtils.isEmpty(value.getCurrencyCode()) ? StringDecoder.PreferenceKey("Pzp2") : value.getCurrencyCode();
        TaskExecutor.getInstance().executeOnWorkers(new RevenueReportRunnable(helper, info, resp, unit, value));
    }
}
