// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds): SDK entry. Initialization completes at once on the main
// looper with no mediation adapters; loads fill with a placeholder ad on the main looper unless a test asked
// the next load to fail (failNextLoad, a test hook the real SDK does not have).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;
    private static volatile boolean failNext;

    public static void initialize(Context context) { initialize(context, null); }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static String getVersionString() { return "0.0.0"; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    public static void setAppMuted(boolean muted) { appMuted = muted; }

    public static void setAppVolume(float volume) {}

    /** Test hook: the next load of any format fails with "no fill". */
    public static void failNextLoad() { failNext = true; }

    /** Runs a load's outcome on the main looper: the fill, or the no-fill error if a failure was asked for. */
    public static void deliver(Runnable onFill, java.util.function.Consumer<LoadAdError> onFail) {
        boolean fail = failNext;
        failNext = false;
        post(() -> {
            if (fail) onFail.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            else onFill.run();
        });
    }

    public static ResponseInfo placeholderResponse() {
        return new ResponseInfo("placeholder", new AdapterResponseInfo("com.google.ads.mediation.admob.AdMobAdapter"));
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
