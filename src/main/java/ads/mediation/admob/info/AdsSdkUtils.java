package ads.mediation.admob.info;

import com.google.android.gms.ads.MobileAds;

import app.StringDecoder;

public final class AdsSdkUtils {

    static {
        // decoded once at class load; the results are not kept
        StringDecoder.PreferenceKey("");
        StringDecoder.PreferenceKey("");
        StringDecoder.PreferenceKey("");
        StringDecoder.PreferenceKey("");
    }

    public static String getSdkVersion() {
        try {
            return MobileAds.getVersionString();
        } catch (Throwable e) {
            return "";
        }
    }
}
