package app.ads.applovin2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyValueRecord;
import app.executor.TaskExecutor;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AppLovinSdkAdapter extends AdLoader2 {

    public static volatile AppLovinSdkAdapter instance = null;

    public static synchronized AppLovinSdkAdapter getInstance() {
        if (instance == null) {
            instance = new AppLovinSdkAdapter();
        }
        return instance;
    }

    static {
        StringDecoder.decode("");
    }

    @Override
    public boolean isAvailable(Context context) {
        return AppLovinSdk.getInstance(context).isInitialized();
    }

    @Override
    public void loadAd(Context context, KeyValueRecord record) {
        TaskExecutor.getInstance().postToCpu(new InitRunnable(this, context));
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public String getExtraInfo() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getAdFormat() {
        return StringDecoder.decode("");
    }
}
