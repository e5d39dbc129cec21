package ads.loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.device.info.AppInfo;
import app.StringDecoder;
import app.text.helpers.StringHelper;
import ads.preload.AdPreloader;
import ads.preload.AdShowCallback;
import ads.preload.CachedAdapter;
import ads.preload.EmptyHolder;
import ads.preload.InterstitialListener;
import ads.preload.PreloadAdLoader;

@SuppressLint("LongLogTag")
public class AdShowManager extends AdManager {

    public static final String TAG = StringDecoder.decode("");

    public static volatile AdShowManager instance;

    public static boolean DEBUG = false;

    public static AdShowManager getInstance() {
        //singleton
        if (instance == null) {
            synchronized (AdShowManager.class) {
                //check again
                if (instance == null) {
                    instance = new AdShowManager();
                }
            }
        }
        //check refresh
        AdUtils.refreshIfExpired();
        return instance;
    }


    //check ready to show ad
    @Override
    public boolean isShowable(final String key) {
        if (DEBUG) {
            Log.d(TAG, String.format(StringDecoder.decode(""), key));
        }
        if (AppMonitor.getInstance().isActive()) {
            return false;
        }
        //check setting
        if (!AdSettings.getSettings().enabled) {
            if (DEBUG) {
                Log.d(StringHelper.buildTag(StringDecoder.decode(""), new Object[]{}, TAG, ""),
                        String.format(StringDecoder.decode(""), key));
            }
            return false;
        }

        //check config key
        if (!ConfigPairCache.getInstance().isFlagEnabled(key)) {
            if (DEBUG) {
                Log.d(StringHelper.buildTag(StringDecoder.decode(""), new Object[]{}, TAG, ""),
                        String.format(StringDecoder.decode(""), key));
                Log.d(TAG, String.format(StringDecoder.decode(""), false, key));
            }
            return false;
        }
        boolean ready = AdPreloader.isAdReady(key);

        if (DEBUG) {
            Log.d(TAG, String.format(StringDecoder.decode(""), ready, key));
        }
        return ready;
    }

    public void showAd(final String key, AdEventListener listener) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode(""));
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), key));
        }
        CachedAdapter cached = ads.preload.AdManager.getInstance().pollAdapter(key, true);
        PreloadAdLoader adapter = null;
        if (cached != null && cached instanceof PreloadAdLoader) {
            adapter = (PreloadAdLoader) cached;
        }
        if (adapter == null) {
            if (listener != null) {
                listener.onStart();
            }
            return;
        }
        if (adapter.adInstance != null && adapter.adInstance.loader != null) {
            adapter.adInstance.loader.placementId = key;
        }

        adapter.ad = new InterstitialListener() {
            @Override
            public void onAdReady(EmptyHolder t) {
                if (listener != null) {
                    listener.onReset();
                }
            }

            @Override
            public void onAdFailure() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAdShown() {
                if (listener != null) {
                    listener.onShown(AppInfo.generateUuid());
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onFinish(key);
                }
            }
        };
        try {
            Activity currentActivity = AppMonitor.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                if (adapter.ad != null) {
                    adapter.ad.onAdFailure();
                }
                return;
            }
            if (adapter.adInstance == null) {
                if (adapter.ad != null) {
                    adapter.ad.onAdFailure();
                }
                return;
            }
            adapter.adInstance.listener = new AdShowCallback(adapter);
            adapter.adInstance.show(currentActivity);
        } catch (Exception e) {
            // errors while showing are ignored
        }
    }
}
