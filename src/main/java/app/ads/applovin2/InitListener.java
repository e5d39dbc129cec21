package app.ads.applovin2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class InitListener implements AppLovinSdk.SdkInitializationListener {
    public final InitRunnable runnable;

    public InitListener(InitRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        this.runnable.adapter.onLoadFinished(AppLovinSdk.getInstance(this.runnable.context).isInitialized(), null);
    }
}
