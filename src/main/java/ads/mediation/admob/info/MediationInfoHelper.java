package ads.mediation.admob.info;

import android.text.TextUtils;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.StringDecoder;

public final class MediationInfoHelper {
    public static volatile MediationInfoHelper instance;

    static {
        StringDecoder.decode("");
    }

    public static MediationInfoHelper getInstance() {
        if (instance == null) {
            synchronized (MediationInfoHelper.class) {
                if (instance == null) {
                    instance = new MediationInfoHelper();
                }
            }
        }
        return instance;
    }

    public final String getAdapterName(ResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        try {
            String[] split = responseInfo.getMediationAdapterClassName().split(StringDecoder.decode(""));
            return split[split.length - 1].replaceAll(StringDecoder.decode(""), "").replaceAll(StringDecoder.decode(""), "");
        } catch (Exception unused) {
            return null;
        }
    }

    public final String resolveCredential(String str, ResponseInfo responseInfo) {
        try {
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                return str;
            }
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
            }
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
            }
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                if (adapterResponseInfo.getCredentials().containsKey(StringDecoder.decode(""))) {
                    String string = adapterResponseInfo.getCredentials().getString(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(string)) {
                        return adapterResponseInfo.getCredentials().getString(StringDecoder.decode(""));
                    }
                    List asList = Arrays.asList(string);
                    return (asList == null || asList.size() == 0) ? adapterResponseInfo.getCredentials().getString(StringDecoder.decode("")) : (String) asList.get(0);
                }
                return adapterResponseInfo.getCredentials().getString(StringDecoder.decode(""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
            } else {
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                    AdapterResponseInfo adapterResponseInfo2 = responseInfo.getAdapterResponses().get(0);
                    return adapterResponseInfo2.getCredentials().containsKey(StringDecoder.decode("")) ? adapterResponseInfo2.getCredentials().getString(StringDecoder.decode("")) : adapterResponseInfo2.getCredentials().getString(StringDecoder.decode(""));
                } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
                } else {
                    if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
                        return responseInfo.getAdapterResponses().get(0).getCredentials().getString(StringDecoder.decode(""));
                    }
                    return null;
                }
            }
        } catch (Exception unused) {
            return null;
        }
    }
}
