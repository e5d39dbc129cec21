// Stand-in for AppLovin MAX SDK (com.applovin.sdk.AppLovinSdk): SDK entry. Initialization completes at once on the main looper;
// loads fill with a placeholder on the main looper unless a test asked the next load to fail (failNextLoad,
// a test hook the real SDK does not have).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public class AppLovinSdk {
    public static final String VERSION = "0.0.0";
    private static AppLovinSdk instance;
    private static volatile boolean failNext;

    private final AppLovinSdkSettings settings;
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(AppLovinSdkSettings settings) { this.settings = settings; }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        return getInstance(new AppLovinSdkSettings(context), context);
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk(settings);
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initializeSdk(listener);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(() -> "");
        });
    }

    public boolean isInitialized() { return initialized; }
    public AppLovinSdkSettings getSettings() { return settings; }
    public void setMediationProvider(String provider) { this.mediationProvider = provider; }
    public String getMediationProvider() { return mediationProvider; }

    /** Test hook: the next load of any format fails with "no fill". */
    public static void failNextLoad() { failNext = true; }

    /** Runs a load's outcome on the main looper: the fill, or the no-fill error if a failure was asked for. */
    public static void deliver(Runnable onFill, java.util.function.Consumer<MaxError> onFail) {
        boolean fail = failNext;
        failNext = false;
        post(() -> {
            if (fail) onFail.accept(new MaxError() {
                @Override public int getCode() { return MaxErrorCode.NO_FILL; }
                @Override public String getMessage() { return "No Fill"; }
            });
            else onFill.run();
        });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
