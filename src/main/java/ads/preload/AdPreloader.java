package ads.preload;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.trade.saturn.stark.mediation.admost.AdmostBannerAdapter;
import org.trade.saturn.stark.mediation.admost.AdmostInitManager;
import org.trade.saturn.stark.mediation.admost.AdmostInterstitialAdapter;
import org.trade.saturn.stark.mediation.admost.AdmostNativeAdapter;
import org.trade.saturn.stark.mediation.admost.AdmostRewardInterstitialAdapter;
import org.trade.saturn.stark.mediation.admost.AdmostRewardVideoAdapter;
import org.trade.saturn.stark.mediation.admost.AdmostSplashAdapter;

import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.config.ConfigPairCache;
import app.ads.core.session.KeyValue;
import app.thread.TaskExecutor;

public final class AdPreloader {

    public static FullscreenAdLoader getLoadedAdapter(String placement) {
        CachedAdapter adapter = AdManager.getInstance().pollAdapter(placement, true);
        if (adapter != null && adapter instanceof FullscreenAdLoader) {
            return (FullscreenAdLoader) adapter;
        }
        return null;
    }

    public static Map<String, KeyValue> buildAdapterMap() {
        HashMap<String, KeyValue> map = new HashMap<>();
        try {
            String className2 = ads.sdk.mediation.admob.AdmobInitManager.class.getName();
            map.put("adm", new KeyValue(className2, "ADMOB_INIT", "adm"));
            className2 = ads.sdk.mediation.admob.AdmobBannerAdapter.class.getName();
            map.put("abn", new KeyValue(className2, "ADMOB_BANNER", "abn"));
            className2 = ads.sdk.mediation.admob.AdmobInterstitialAdapter.class.getName();
            map.put("ab1", new KeyValue(className2, "ADMOB_INTER", "ab1"));
            className2 = ads.sdk.mediation.admob.AdmobNativeAdapter.class.getName();
            map.put("ab", new KeyValue(className2, "ADMOB_NATIVE", "ab"));
            className2 = ads.sdk.mediation.admob.AdmobRewardVideoAdapter.class.getName();
            map.put("abr", new KeyValue(className2, "ADMOB_REWARD", "abr"));
            className2 = ads.sdk.mediation.admob.AdmobSplashAdapter.class.getName();
            map.put("abs", new KeyValue(className2, "ADMOB_SPLASH", "abs"));
            className2 = ads.sdk.mediation.admob.AdmobRewardInterstitialAdapter.class.getName();
            map.put("abr1", new KeyValue(className2, "ADMOB_REWARDINTER", "abr1"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = ads.sdk.mediation.gam.GamInitManager.class.getName();
            map.put("gam", new KeyValue(className2, "GAM_INIT", "gam"));
            className2 = ads.sdk.mediation.gam.GamInterstitialAdapter.class.getName();
            map.put("ga1", new KeyValue(className2, "GAM_INTER", "ga1"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = ads.sdk.mediation.max.MaxInitManager.class.getName();
            map.put("max", new KeyValue(className2, "MAX_INIT", "max"));
            className2 = ads.sdk.mediation.max.MaxBannerAdapter.class.getName();
            map.put("mxn", new KeyValue(className2, "MAX_BANNER", "mxn"));
            className2 = ads.sdk.mediation.max.MaxNativeAdapter.class.getName();
            map.put("mx", new KeyValue(className2, "MAX_NATIVE", "mx"));
            className2 = ads.sdk.mediation.max.MaxInterstitialAdapter.class.getName();
            map.put("mx1", new KeyValue(className2, "MAX_INTER", "mx1"));
            className2 = ads.sdk.mediation.max.MaxRewardVideoAdapter.class.getName();
            map.put("mxr", new KeyValue(className2, "MAX_REWARD", "mxr"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = AdmostInitManager.class.getName();
            map.put("admost", new KeyValue(className2, "ADMOST_INIT", "admost"));
            className2 = AdmostBannerAdapter.class.getName();
            map.put("atn", new KeyValue(className2, "ADMOST_BANNER", "atn"));
            className2 = AdmostInterstitialAdapter.class.getName();
            map.put("at1", new KeyValue(className2, "ADMOST_INTER", "at1"));
            className2 = AdmostNativeAdapter.class.getName();
            map.put("at", new KeyValue(className2, "ADMOST_NATIVE", "at"));
            className2 = AdmostRewardVideoAdapter.class.getName();
            map.put("atr", new KeyValue(className2, "ADMOST_REWARD", "atr"));
            className2 = AdmostSplashAdapter.class.getName();
            map.put("ats", new KeyValue(className2, "ADMOST_SPLASH", "ats"));
            className2 = AdmostRewardInterstitialAdapter.class.getName();
            map.put("atr1", new KeyValue(className2, "ADMOST_REWARDINTER", "atr1"));
        } catch (NoClassDefFoundError ignore) {
        }

        try {
            String className2 = ads.sdk.mediation.shield.ShieldInitManager.class.getName();
            map.put("shi", new KeyValue(className2, "SHIELD_INIT", "shi"));
            className2 = ads.sdk.mediation.shield.ShieldBannerAdapter.class.getName();
            map.put("sdn", new KeyValue(className2, "SHIELD_BANNER", "sdn"));
            className2 = ads.sdk.mediation.shield.ShieldInterstitialAdapter.class.getName();
            map.put("sd1", new KeyValue(className2, "SHIELD_INTER", "sd1"));
            className2 = ads.sdk.mediation.shield.ShieldNativeAdapter.class.getName();
            map.put("sd", new KeyValue(className2, "SHIELD_NATIVE", "sd"));
            className2 = ads.sdk.mediation.shield.ShieldRewardVideoAdapter.class.getName();
            map.put("sdr", new KeyValue(className2, "SHIELD_REWARD", "sdr"));
            className2 = ads.sdk.mediation.shield.ShieldSplashAdapter.class.getName();
            map.put("sds", new KeyValue(className2, "SHIELD_SPLASH", "sds"));
            className2 = ads.sdk.mediation.shield.ShieldRewardInterstitialAdapter.class.getName();
            map.put("sdr1", new KeyValue(className2, "SHIELD_REWARDINTER", "sdr1"));
        } catch (NoClassDefFoundError ignore) {
        }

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
                                        ViewAdOptions.WindowType windowLocation = ViewAdOptions.WindowType.UN_KNOW;
                                        ViewAdOptions.MediaRatio mediaOrientation = ViewAdOptions.MediaRatio.MEDIA_RATIO_ANY;
                                        ViewAdOptions.Builder builder = new ViewAdOptions.Builder();
                                        builder.isMute = true;
                                        builder.loadType = "LOAD_PRELOAD";
                                        ViewAdOptions requestOptions = new ViewAdOptions(builder);
                                        ViewAdLoader adLoader;
                                        if (TextUtils.isEmpty(version)) {
                                            adLoader = new ViewAdLoader(placement, requestOptions);
                                        } else {
                                            adLoader = new ViewAdLoader(placement, version, requestOptions);
                                        }
                                        CallbackAdapter callbackAdapter = new CallbackAdapter(manager, adLoader);
                                        adLoader.callback = callbackAdapter;
                                        LoadDelegate delegate = adLoader.delegate;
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
                                    FullscreenAdConfig.Builder preloadParams = new FullscreenAdConfig.Builder();
                                    preloadParams.loadType = "LOAD_PRELOAD";
                                    FullscreenAdConfig loadParams = new FullscreenAdConfig(preloadParams);
                                    FullscreenAdLoader loadTask;
                                    if (TextUtils.isEmpty(version)) {
                                        loadTask = new FullscreenAdLoader(placement, loadParams, null);
                                    } else {
                                        loadTask = new FullscreenAdLoader(placement, version, loadParams, null);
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
