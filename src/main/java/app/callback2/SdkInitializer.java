package app.callback2;

import android.content.Context;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.cache2.ActivityTracker;
import app.cache2.CacheStore;
import app.cache2.CallbackTask;
import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.executor.TaskExecutor;
import app.ads.model.AdIdentifier;
import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyValueRecord;
import app.auth.Session;
import app.cache.remote.PageCache;
import app.cache.remote.ResultSink;
import app.ads.admob.AdMobRewardedAd;
import app.sdk.mediation.adapters.admob.AdMobRewardedInterstitialAd;
import app.sdk.mediation.adapters.admob.AdmobBannerAdapter;
import app.sdk.mediation.adapters.admob.AdmobInterstitialAdapter;
import app.sdk.mediation.adapters.admob.AdmobSdkManager;
import app.ads.admob.NativeAdLoadHandler;
import app.ads.applovin.AppLovinInterstitialAdapter;
import app.ads.applovin.AppLovinSdkWrapper;
import adapter.facebook.ads.FacebookBannerAdapter;
import adapter.facebook.ads.FacebookInterstitialAdapter;
import app.sdk.mediation.adapters.facebook.FacebookSdkInitializer;
import adapter.facebook.ads.NativeAdAdapter;
import app.sdk.mediation.adapters.facebook.RewardedInterstitialAdapter;
import adapter.facebook.ads.RewardedVideoAdapter;
import app.sdk.mediation.adapters.google.GoogleAppOpenAdapter;
import app.sdk.mediation.adapters.google.GoogleBannerAdapter;
import app.sdk.mediation.adapters.google.GoogleInterstitialAdapter;
import app.sdk.mediation.adapters.google.GoogleNativeAdapter;
import app.sdk.mediation.adapters.google.GoogleRewardedAdapter;
import app.sdk.mediation.adapters.google.GoogleRewardedInterstitialAdapter;
import app.sdk.mediation.adapters.google.GoogleSdkAdapter;
import app.ads.unity.UnityBannerAdapter;
import app.ads.unity.UnityInterstitialAdapter;
import app.ads.unity.UnityInterstitialAdapter2;
import app.ads.unity.UnitySdkInitializer;
import app.ads.vungle.VungleAdapter;
import app.ads.vungle.VungleBannerAdapter;
import app.ads.vungle.VungleInterstitialAdapter;
import app.sdk.mediation.adapters.vungle.VungleRewardedAdapter;

public final class SdkInitializer {

    public volatile boolean initialized;

    public static volatile SdkInitializer instance;

    public static Callback callback;

    static {
        StringDecoder.PreferenceKey("");
    }

    public SdkInitializer() {
        System.currentTimeMillis();
    }

    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    public final void initialize(Context context, Callback callback, List<String> tags) {
        synchronized (this) {
            if (initialized) return;
            ActivityTracker.getInstance().attach(context);


            AdEvent event = new AdEvent();
            event.name = StringDecoder.PreferenceKey("");
            event.category = StringDecoder.PreferenceKey("");
            event.status = AdEvent.Status.Started.INSTANCE;
            event.timestamp = System.currentTimeMillis();
            AnalyticsConfigurator.getInstance().logAppOpen(event);

            registerComponents();

            if (tags == null) {
                ActivityTracker.tags = new ArrayList<>();
            } else {
                ActivityTracker.tags = tags;
            }

            if (callback != null) this.callback = callback;

            if (context == null) {
                if (this.callback != null) {
                    this.callback.onFailure(StringDecoder.PreferenceKey(""));
                }
                return;
            }
            final List<String> finalTags = tags;
            ActivityTracker.getInstance().init(context,
                    new AdLoader2.LoadCallback() {
                        @Override
                        public void onLoaded() {
                            if (!initialized) {
                                PageCache cache = PageCache.getInstance();
                                ResultSink sink = new ResultSink() {
                                    @Override
                                    public void onItems(List<KeyValueRecord> list) {
                                        initialized = true;
                                        ActivityTracker.byKey = new ConcurrentHashMap<>();
                                        // Records of the matching type replace earlier ones; others only fill free keys.
                                        for (KeyValueRecord record : list) {
                                            if (StringDecoder.PreferenceKey("").equals(record.type) || !ActivityTracker.byKey.containsKey(record.data)) {
                                                ActivityTracker.byKey.put(record.data, record);
                                            }
                                        }
                                        event.status = AdEvent.Status.Succeeded.INSTANCE;
                                        AnalyticsConfigurator.getInstance().logAppUpdate(event);
                                        if (SdkInitializer.this.callback != null) {
                                            SdkInitializer.this.callback.onSuccess();
                                        }
                                        ActivityTracker tracker = ActivityTracker.getInstance();
                                        for (KeyValueRecord r : list) {
                                            TaskExecutor.getInstance().postToCpu(new CallbackTask(tracker, r));
                                        }
                                    }

                                    @Override
                                    public void onError(AdIdentifier error) {
                                        event.status = AdEvent.Status.Failed.INSTANCE;
                                        AnalyticsConfigurator.getInstance().logAppUpdate(event);
                                        if (SdkInitializer.this.callback != null) {
                                            SdkInitializer.this.callback.onFailure(String.format(StringDecoder.PreferenceKey("") + error.adType));
                                        }
                                    }
                                };
                                cache.fetch(sink);
                                PageCache.getInstance().queuePages(finalTags);
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            if (SdkInitializer.this.callback != null) {
                                SdkInitializer.this.callback.onFailure(String.format(StringDecoder.PreferenceKey("").concat("%s"), error));
                            }
                        }
                    });
        }
    }

    // Each adapter group is registered only when its classes are present at runtime.
    public final void registerComponents() {
        Map<String, Session> registry = new HashMap<>();
        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleSdkAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleNativeAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleRewardedAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleAppOpenAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(GoogleRewardedInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(AdmobSdkManager.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(AdmobBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(AdmobInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(NativeAdLoadHandler.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(AdMobRewardedAd.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.sdk.mediation.adapters.admob.AppOpenAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(AdMobRewardedInterstitialAd.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(FacebookSdkInitializer.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(FacebookBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(FacebookInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(NativeAdAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(RewardedVideoAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(RewardedInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(AppLovinSdkWrapper.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.sdk.mediation.adapters.applovin.BannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(AppLovinInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.ads.applovin.AppLovinIncentivizedAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(VungleAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(VungleBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(VungleInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(VungleRewardedAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(UnitySdkInitializer.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(UnityBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(UnityInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(UnityInterstitialAdapter2.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            registry.put(StringDecoder.PreferenceKey(""), new Session(ads.adapter.MaxSdkManager.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.sdk.mediation.adapters.max.MaxBannerAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.sdk.mediation.adapters.max.MaxInterstitialAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
            registry.put(StringDecoder.PreferenceKey(""), new Session(app.sdk.mediation.adapters.max.MaxRewardedAdapter.class.getName(), StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey("")));
        } catch (NoClassDefFoundError ignored) {
        }

        if (CacheStore.entries.isEmpty()) {
            CacheStore.entries.putAll(registry);
        }
    }
}
