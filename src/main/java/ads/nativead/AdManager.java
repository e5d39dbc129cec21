package ads.nativead;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import app.StringDecoder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ad.events.LoadEvent;
import app.ads.core.session.DeviceInfo;
import app.events.report.AdjustRevenueTracker;
import app.events.report.RevenueReporter;
import app.thread.TaskExecutor;

public final class AdManager {
    public static volatile AdManager instance;

    static {
        StringDecoder.PreferenceKey("");
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
    public final String getAdapterName(ResponseInfo responseInfo) {
        try {
            if (responseInfo == null) {
                return null;
            } else {
                String className = responseInfo.getMediationAdapterClassName();
                String[] parts = className.split(StringDecoder.PreferenceKey(""));
                String rawName = parts[parts.length - 1];
                String name = rawName.replaceAll(StringDecoder.PreferenceKey(""), "");
                name = name.replaceAll(StringDecoder.PreferenceKey(""), "");
                return name;
            }
        }catch (Exception e){
            return null;
        }

    }
    public final String getCredentialValue(String adUnit, ResponseInfo responseInfo) {
        try {
            if (responseInfo != null)
            {
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return adUnit;
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {

                    AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                    Bundle credentials = adapterResponseInfo.getCredentials();
                    if (credentials.containsKey(StringDecoder.PreferenceKey("")))
                    {
                        String keyNames = credentials.getString(StringDecoder.PreferenceKey(""));

                        if (TextUtils.isEmpty(keyNames)) {
                            return adapterResponseInfo.getCredentials().getString(StringDecoder.PreferenceKey(""));
                        } else {
                            List<String> keys = Arrays.asList(new String[]{keyNames});
                            if (keys == null || keys.size() == 0) {
                                return adapterResponseInfo.getCredentials().getString(StringDecoder.PreferenceKey(""));
                            }
                            return keys.get(0);
                        }
                    }
                    else
                    {
                        return adapterResponseInfo.getCredentials().getString(StringDecoder.PreferenceKey(""));
                    }
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                    Bundle credentials = adapterResponseInfo.getCredentials();
                    if (credentials.containsKey(StringDecoder.PreferenceKey("")))
                    {
                        return adapterResponseInfo.getCredentials().getString(StringDecoder.PreferenceKey(""));
                    }
                    else
                    {
                        return adapterResponseInfo.getCredentials().getString(StringDecoder.PreferenceKey(""));
                    }
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
                else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.PreferenceKey("")))
                {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.PreferenceKey(""));
                }
            }
        }
        catch (Exception e){
            return null;
        }

        return null;
    }

    public final void reportPaidEvent(final DeviceInfo deviceInfo, final ResponseInfo responseInfo, final AdValue adValue, final String adUnit)
    {
        deviceInfo.attempts=adValue.getPrecisionType();
        deviceInfo.revenueAmount=adValue.getValueMicros()/1000000d;
        if (TextUtils.isEmpty(adValue.getCurrencyCode()))
        {
            deviceInfo.currency=StringDecoder.PreferenceKey("");
        }
        else
        {
            deviceInfo.currency=adValue.getCurrencyCode();
        }
        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                try {
                    deviceInfo.pushToken = getAdapterName(responseInfo);
                    new LoadEvent.Builder().recordRevenue(deviceInfo, Adjust.getAdid(),"", getCredentialValue(adUnit, responseInfo), adValue.getValueMicros() / 1000000d, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode(), adValue.getPrecisionType());

                    Bundle bundle = new Bundle();
                    bundle.putDouble(StringDecoder.PreferenceKey(""), adValue.getValueMicros() / 1000000d);
                    bundle.putString(StringDecoder.PreferenceKey(""), TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
                    bundle.putString(StringDecoder.PreferenceKey(""), String.valueOf(adValue.getPrecisionType()));
                    bundle.putString(StringDecoder.PreferenceKey(""), getAdapterName(responseInfo));
                    RevenueReporter.getInstance().reportRevenue(bundle);
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(StringDecoder.PreferenceKey(""));
                    adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000d, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
                    adjustAdRevenue.setAdRevenueNetwork(getAdapterName(responseInfo));
                    adjustAdRevenue.setAdRevenuePlacement(getCredentialValue(adUnit, responseInfo));
                    adjustAdRevenue.setAdRevenueUnit(adUnit);
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    AdjustRevenueTracker.getInstance().trackRevenueOnce(deviceInfo.uniqueId, adValue.getValueMicros() / 1000000d, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
                    if (StringDecoder.PreferenceKey("").equals(deviceInfo.appToken)) {
                        AdjustRevenueTracker.getInstance().trackRevenue(deviceInfo.uniqueId, adValue.getValueMicros() / 1000000d, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.PreferenceKey("") : adValue.getCurrencyCode());
                    }
                }catch (Exception e){

                }
            }
        });


    }
}
