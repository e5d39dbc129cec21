package app.ads.applovin2;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import app.StringDecoder;

public class InitRunnable implements Runnable {
    public final AppLovinSdkAdapter adapter;
    public final Context context;

    public InitRunnable(AppLovinSdkAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void run() {
        AppLovinSdk.getInstance(this.context).setMediationProvider(StringDecoder.decode("BwhK"));
        AppLovinSdk.initializeSdk(this.context, new InitListener(this));
    }
}
