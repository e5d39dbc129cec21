package ads.max.rewarded;

import com.applovin.sdk.AppLovinSdk;

import app.text.helpers.StringHelper;

public final class AppLovinVersion {
    static {
        StringHelper.checkAll("Jyhq", "CQZfQAAfGQYFH1sATxwNAUQoQh4tAB8DBDpWBQ==", "JAZED0wiCBIpBlwdFQ==");
    }

    public static String getSdkVersion() {
        try {
            return AppLovinSdk.VERSION;
        } catch (Throwable unused) {
            return "";
        }
    }
}
