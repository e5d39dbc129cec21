package ads.preload;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.config.ConfigPairCache;
import app.ads.core.session.KeyValue;
import app.thread.TaskExecutor;

public final class AdPreloader {

    public static AdLoader4 getLoadedAdapter(String placement) {
        CachedAdapter adapter = AdManager.getInstance().pollAdapter(placement, true);
        if (adapter != null && adapter instanceof AdLoader4) {
            return (AdLoader4) adapter;
        }
        return null;
    }

    public static Map<String, KeyValue> buildAdapterMap() {
        HashMap<String, KeyValue> map = new HashMap<>();
        try {
            String className2 = ads.nativead.MobileAdsManager.class.getName();
            map.put("adm", new KeyValue(className2, "ADMOB_INIT", "adm"));
            className2 = ads.nativead.AdMobBanner.class.getName();
            map.put("abn", new KeyValue(className2, "ADMOB_BANNER", "abn"));
            className2 = ads.nativead.InterstitialAdController.class.getName();
            map.put("ab1", new KeyValue(className2, "ADMOB_INTER", "ab1"));
            className2 = ads.nativead.EncryptedPayload.class.getName();
            map.put("ab", new KeyValue(className2, "ADMOB_NATIVE", "ab"));
            className2 = ads.nativead.RewardedAdapter.class.getName();
            map.put("abr", new KeyValue(className2, "ADMOB_REWARD", "abr"));
            className2 = ads.nativead.AppOpenAdapter.class.getName();
            map.put("abs", new KeyValue(className2, "ADMOB_SPLASH", "abs"));
            className2 = ads.nativead.RewardedInterstitialAdapter.class.getName();
            map.put("abr1", new KeyValue(className2, "ADMOB_REWARDINTER", "abr1"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = ads.mediation.admob.info.MobileAdsInitializer.class.getName();
            map.put("gam", new KeyValue(className2, "GAM_INIT", "gam"));
            className2 = ads.mediation.admob.info.InterstitialAdManager.class.getName();
            map.put("ga1", new KeyValue(className2, "GAM_INTER", "ga1"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = ads.max.rewarded.AppLovinSdkInitializer.class.getName();
            map.put("max", new KeyValue(className2, "MAX_INIT", "max"));
            className2 = ads.max.rewarded.AppLovinBannerAdapter.class.getName();
            map.put("mxn", new KeyValue(className2, "MAX_BANNER", "mxn"));
            className2 = ads.max.rewarded.AppLovinNativeAdAdapter.class.getName();
            map.put("mx", new KeyValue(className2, "MAX_NATIVE", "mx"));
            className2 = ads.max.rewarded.AppLovinInterstitialAdapter.class.getName();
            map.put("mx1", new KeyValue(className2, "MAX_INTER", "mx1"));
            className2 = ads.max.rewarded.MaxRewardedAdapter.class.getName();
            map.put("mxr", new KeyValue(className2, "MAX_REWARD", "mxr"));
        } catch (NoClassDefFoundError ignore) {
        }

        // Admost and Shield adapters have no copy in the tree: they stay out of the map.
        return map;
    }

    public static void preloadAdapter(String placement) {
        TaskExecutor.getInstance().executeOnBackground(new LoadEventReporter(AdManager.getInstance(), placement));
    }

    public static boolean preloadAll(String... placements) {
        if (placements == null) {
            return false;
        }
        AdManager manager = AdManager.getInstance();
        List<String> placementList = Arrays.asList(placements);
        boolean loadTriggered = false;
        if (placementList != null) {
            for (String placement : placementList) {
                if (!TextUtils.isEmpty(placement)) {
                    Pair<String, String> adInfo = ConfigPairCache.getInstance().getPair(placement);
                    if (adInfo != null && !manager.isRecentlyLoaded(placement)) {
                        String version = ResourceLookup.lookupVersion(adInfo.first);
                        if (!TextUtils.isEmpty(version)) {
                            switch (version) {
                                case "BANNER":
                                case "NATIVE":
                                    if (AppMonitor.getInstance().getCurrentActivity() != null) {
                                        Activity activity = AppMonitor.getInstance().getCurrentActivity();
                                        AppMonitor.getInstance().trackActivity(activity);
                                        AdRequest2.WindowType windowLocation = AdRequest2.WindowType.UN_KNOW;
                                        AdRequest2.MediaRatio mediaOrientation = AdRequest2.MediaRatio.MEDIA_RATIO_ANY;
                                        AdRequest2.RequestOptions builder = new AdRequest2.RequestOptions();
                                        builder.muted = true;
                                        builder.loadType = "LOAD_PRELOAD";
                                        AdRequest2 requestOptions = new AdRequest2(builder);
                                        AdLoaderProxy adLoader;
                                        if (TextUtils.isEmpty(version)) {
                                            adLoader = new AdLoaderProxy(placement, requestOptions);
                                        } else {
                                            adLoader = new AdLoaderProxy(placement, version, requestOptions);
                                        }
                                        CallbackAdapter callbackAdapter = new CallbackAdapter(manager, adLoader);
                                        adLoader.callback = callbackAdapter;
                                        AdLoader3 delegate = adLoader.delegate;
                                        if (delegate != null) {
                                            delegate.setCallback(callbackAdapter);
                                        }
                                        adLoader.load();
                                        manager.recordLoadTime(placement, Long.valueOf(SystemClock.elapsedRealtime()));
                                    }
                                    loadTriggered = true;
                                    break;
                                case "INTER":
                                case "REWARDINTER":
                                case "SPLASH":
                                    AdConfig2.Params preloadParams = new AdConfig2.Params();
                                    preloadParams.loadType = "LOAD_PRELOAD";
                                    AdConfig2 loadParams = new AdConfig2(preloadParams);
                                    AdLoader4 loadTask;
                                    if (TextUtils.isEmpty(version)) {
                                        loadTask = new AdLoader4(placement, loadParams, null);
                                    } else {
                                        loadTask = new AdLoader4(placement, version, loadParams, null);
                                    }
                                    loadTask.callback = new RewardListener(manager, loadTask);
                                    loadTask.load();
                                    manager.recordLoadTime(placement, Long.valueOf(SystemClock.elapsedRealtime()));
                                    loadTriggered = true;
                                    break;
                                case "REWARD":
                                    Activity activity = AppMonitor.getInstance().getCurrentActivity();
                                    if (activity != null && !manager.hasValidAdapter(placement) && !manager.isRecentlyLoaded(placement)) {
                                        AppMonitor.getInstance().trackActivity(activity);
                                        LoadConfig.Builder preloadBuilder = new LoadConfig.Builder();
                                        preloadBuilder.loadType = "LOAD_PRELOAD";
                                        LoadConfig config = new LoadConfig(preloadBuilder);
                                        PreloadAdLoader adLoader = new PreloadAdLoader(placement, config, null);
                                        adLoader.callback = new LoadListener(manager, adLoader, null);
                                        adLoader.load();
                                        manager.recordLoadTime(placement, Long.valueOf(SystemClock.elapsedRealtime()));
                                    }
                                    loadTriggered = true;
                                    break;
                            }
                        }
                    }
                }
            }
        }
        return loadTriggered;
    }

    public static boolean isAdReady(String placement) {
        return AdManager.getInstance().hasValidAdapter(placement);
    }

    public static DelegatingAdHandler getCurrentAdapter() {
        AdManager manager = AdManager.getInstance();
        String environment = AppMonitor.getInstance().getEnvironment();
        String family = "";
        switch (environment) {
            case "AdMob": family = "ab"; break;
            case "Shield": family = "sd"; break;
            case "AdMost": family = "at"; break;
            case "MAX": family = "mx"; break;
        }
        CachedAdapter adapter = manager.findReadyAdapter(family);
        if (adapter != null) {
            return (DelegatingAdHandler) adapter;
        }
        return null;
    }

}
