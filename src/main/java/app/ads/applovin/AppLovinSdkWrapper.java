package app.ads.applovin;

import android.annotation.SuppressLint;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.loader.ResultCollector;
import app.cache2.ActivityTracker;
import app.ads.core.runtime.adapter.format.LoadAdapter;
import app.executor.TaskExecutor;
import app.ads.model.base.LoadOptions;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AppLovinSdkWrapper extends LoadAdapter {
    public static volatile AppLovinSdkWrapper instance;

    static {
        StringDecoder.decode("");
    }

    public static synchronized AppLovinSdkWrapper getInstance() {

        if (instance == null) instance = new AppLovinSdkWrapper();

        return instance;
    }

    @Override
    public void loadAd(final Context appContext, final LoadOptions options) {

        TaskExecutor.getInstance().postToCpu(new Runnable() {

            @Override
            public void run() {

                AppLovinSdk.initializeSdk(appContext, new AppLovinSdk.SdkInitializationListener() {

                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {

                        onLoadFinished(AppLovinSdk.getInstance(appContext).isInitialized(), null);
                    }
                });
            }
        });
    }

    @Override
    public String getExtraInfo() {

        return AppLovinSdk.VERSION;
    }

    @Override
    public String getAdSlot() {

        return StringDecoder.decode("");
    }

    @Override
    public String getAdFormat() {

        return StringDecoder.decode("");
    }

    @Override
    public boolean isAvailable(final Context activity) {

        return AppLovinSdk.getInstance(activity).isInitialized();
    }

    @Override
    public void onRequestInfo(final LoadAdapter.BidTokenCallback callback) {

        final String bidToken = AppLovinSdk.getInstance(ActivityTracker.getAppContext()).getAdService().getBidToken();

        ((ResultCollector) callback).addResult(bidToken);
    }
}
