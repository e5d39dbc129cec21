package ads.nativead;

import com.google.android.gms.ads.MobileAds;

import app.text.helpers.StringHelper;

public final class AdVersionHelper {

    static {
        StringHelper.checkAll("Kw1/AQM=","CQZfQAYABg0GDBwPDwsbBQMNHAkMHEcLDhocIw4NAAYPKFYd","JAOSU3ytMCzTL3NQKtmx");
    }

    /**
     * @return Version string of MobileAds, or an empty string if it cannot be retrieved
     */
    public static String getVersionString() {
        try {
            return MobileAds.getVersionString();
        } catch (Throwable e) {
            return "";
        }
    }
}
