package app.ads.unity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

import app.cache2.ActivityTracker;
import app.cache.model2.KeyValueRecord;
import app.ads.model.base.AdLoader2;
import app.ads.loader.ResultCollector;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class UnitySdkInitializer extends AdLoader2 {

    public volatile static UnitySdkInitializer instance = null;

    static {
        StringDecoder.PreferenceKey("");
        StringDecoder.PreferenceKey("");
    }

    public synchronized static UnitySdkInitializer getInstance() {
        if (null == instance) {
            instance = new UnitySdkInitializer();
        }
        return instance;
    }

    @Override
    public void loadAd(final Context context, final KeyValueRecord record) {
        this.requestConfig = record;
        ActivityTracker.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UnityAds.initialize(context,
                        null == requestConfig || TextUtils.isEmpty(requestConfig.value) ? StringDecoder.PreferenceKey("") : requestConfig.value, false, new IUnityAdsInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                onLoadFinished(UnityAds.isInitialized(), null);
                            }

                            @Override
                            public void onInitializationFailed(final UnityAds.UnityAdsInitializationError error, final String message) {
                                onLoadFinished(UnityAds.isInitialized(), message);
                            }
                        });
            }
        });
    }

    @Override
    public boolean isAvailable(final Context context) {
        return UnityAds.isInitialized();
    }


    @Override
    public String getAdFormat() {
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public String getExtraInfo() {
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public void fetchToken(final LoadOptions options) {
        if (null != options) {
            UnityAds.getToken(new IUnityAdsTokenListener() {
                @Override
                public void onUnityAdsTokenReady(String token) {
                    ((ResultCollector) options).onTokenReady(token);
                }
            });
        }
    }
}
