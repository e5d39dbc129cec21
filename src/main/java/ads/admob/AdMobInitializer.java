package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.cache.model2.KeyValueRecord;
import app.ads.model.base.AdLoader2;
import app.StringDecoder;

public class AdMobInitializer extends AdLoader2 {

    public static volatile AdMobInitializer instance;
    public volatile boolean initialized = false;

    static {
        StringDecoder.decode("");
    }

    public static synchronized AdMobInitializer getInstance() {
        if (instance == null) {
            instance = new AdMobInitializer();
        }
        return instance;
    }

    @Override
    public void loadAd(Context context, final KeyValueRecord armsConfig) {
        ActivityTracker.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MobileAds.setRequestConfiguration(
                        new RequestConfiguration.Builder()
                                .build());
                MobileAds.initialize(context, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {
                        initialized = true;
                        // succeeds as soon as any adapter reports READY
                        boolean isInitFailed = true;
                        Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
                        for (final String adapter : statusMap.keySet()) {
                            AdapterStatus adapterStatus = statusMap.get(adapter);
                            if (adapterStatus != null && adapterStatus.getInitializationState()
                                    == AdapterStatus.State.READY) {
                                isInitFailed = false;
                                break;
                            }
                        }
                        if (isInitFailed) {
                            onLoadFinished(false, StringDecoder.decode(""));
                        } else {
                            onLoadFinished(true, null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public String getExtraInfo() {
        try {
            return MobileAds.getVersionString();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public String getAdUnitId() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isAvailable(Context context) {
        return initialized;
    }

    @Override
    public String getAdFormat() {
        return StringDecoder.decode("");
    }


}
