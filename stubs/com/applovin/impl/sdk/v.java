// Stand-in for the AppLovin SDK's internal logger (not served) that app/text/helpers/StringHelper.kt names.
package com.applovin.impl.sdk;

import android.util.Log;

public class v {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
