package app.ads.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.StringDecoder;

import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyValueRecord;
import app.cache2.ActivityTracker;

public class AdsSdkManager extends AdLoader2 {

    static {
        StringDecoder.decode("");
    }

    public static volatile AdsSdkManager instance;
    public volatile boolean initialized = false;

    public static synchronized AdsSdkManager getInstance() {
        if (null == instance) {
            instance = new AdsSdkManager();
        }
        return instance;
    }


    @Override
    public boolean isAvailable(Context context) {
        return initialized;
    }

    @Override
    public void loadAd(Context context, KeyValueRecord metaData) {
        ActivityTracker.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RequestConfiguration requestConfiguration
                        = new RequestConfiguration.Builder().build();
                MobileAds.setRequestConfiguration(requestConfiguration);
                // initialize mobile ads sdk
                MobileAds.initialize(context, initializationStatus -> {
                    // initialized
                    initialized = true;
                    onLoadFinished(true, null);
                });
            }
        });
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdFormat() {
        return StringDecoder.decode("");
    }
}
