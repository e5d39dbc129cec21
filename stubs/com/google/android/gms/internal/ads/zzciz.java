// Stand-in for an internal logging class of Google Mobile Ads (not served) that app/text/helpers/StringHelper.kt names.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzciz {
    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
