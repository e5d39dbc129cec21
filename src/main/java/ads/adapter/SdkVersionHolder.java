package ads.adapter;

import app.text.helpers.StringHelper;

import com.applovin.sdk.AppLovinSdk;

public final class SdkVersionHolder {
    static {
        StringHelper.checkAll("OQFbCw0L", "CQZfQAYABg0GDBwPDwsbBQMNHAkMHEcLDhocIw4NAAYPKFYd", "JAPFO8b5MIKXLTGnXtRhYh==");
    }

    public static String getVersion() {
        try {
            return AppLovinSdk.VERSION;
        } catch (Throwable ignored) {
        }
        return "";
    }

}
