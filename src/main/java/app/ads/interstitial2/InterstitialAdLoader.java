package app.ads.interstitial2;

import android.app.Activity;

import app.ads.base.RewardedAd2;
import app.ads.cache.CachedAdHolder;
import app.ads.sdk.interstitial2.cache.InterstitialAdCache.InterstitialAdLoadHolder;
import app.ads.loader.AdLoader2;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.ads.listener.CacheLoader;
import app.cache2.ActivityTracker;
import app.StringDecoder;

/**
 * 插屏广告缓存加载器
 */
public final class InterstitialAdLoader extends CacheLoader {

    public InterstitialAdLoader(String adId) {
        super(adId);
    }

    @Override
    public final void onFailure(AdSession cacheEntry, AdIdentifier identifier) {
        CachedAdHolder adState = (CachedAdHolder) cacheEntry;
        if (adState.adState != null) {
            InterstitialAdLoadHolder holder = (InterstitialAdLoadHolder) adState.adState;
            if (holder.manager.container != null) {
                holder.manager.container.onAdLoadFailed(identifier);
            }
        }
    }

    @Override
    public final void onSuccess(AdSession cacheEntry) {
        CachedAdHolder adState = (CachedAdHolder) cacheEntry;
        if (adState.adState != null) {
            InterstitialAdLoadHolder holder = (InterstitialAdLoadHolder) adState.adState;
            if (holder.manager.container != null) {
                holder.manager.container.onAdLoaded();
            }
        }
    }

    /**
     * 显示插屏广告
     */
    public final synchronized void show(final Activity activity, final InterstitialAdCallback callback) {
        if (!isValid()) {
            AdIdentifier identifier = AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), "", StringDecoder.decode(""));

            if (callback != null) {
                InterstitialAdLoadHolder holder = (InterstitialAdLoadHolder) callback;
                if (holder.manager.instance != null) {
                    holder.manager.instance.onAdFailed(identifier);
                }
            }
            return;
        }

        if (cacheEntry != null && cacheEntry.ad instanceof RewardedAd2) {
            final RewardedAd2 ad = (RewardedAd2) cacheEntry.ad;
            ActivityTracker.getInstance().runOnMainThread(() -> {
                ad.listener = new InterstitialAdController(ad, callback);
                ad.onActivityReady(activity);
            });
        }
    }

    /**
     * 加载插屏广告
     */
    public final void load(CachedAdHolder request, InterstitialAdCallback callback) {
        request.adState = callback;
        this.requestHolder = new AdLoader2(name, request);
        super.load(request);
    }
}
