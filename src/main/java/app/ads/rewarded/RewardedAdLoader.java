package app.ads.rewarded;

import android.app.Activity;

import app.ads.loader.AdLoader2;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.ads.interstitial.InterstitialAd2;
import app.ads.listener.CacheLoader;
import app.ads.rewarded.state.RewardedAdManager.RewardedAdLoadHolder;
import app.ads.rewarded.state.RewardedAdRequest;
import app.cache2.ActivityTracker;
import app.StringDecoder;

/**
 * 激励视频广告缓存加载器
 */
public final class RewardedAdLoader extends CacheLoader {

    public RewardedAdLoader(String adId) {
        super(adId);
    }

    @Override
    public final void onFailure(AdSession cacheEntry, AdIdentifier identifier) {
        RewardedAdRequest request = (RewardedAdRequest) cacheEntry;
        if (request.callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) request.callback;
            if (holder.manager.container != null) {
                holder.manager.container.onAdLoadFailed(identifier);
            }
        }
    }

    @Override
    public final void onSuccess(AdSession cacheEntry) {
        RewardedAdRequest request = (RewardedAdRequest) cacheEntry;
        if (request.callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) request.callback;
            if (holder.manager.container != null) {
                holder.manager.container.onAdLoaded();
            }
        }
    }

    /**
     * 显示激励视频广告
     */
    public final synchronized void show(final Activity activity, final RewardedAdCallback callback) {
        if (!isValid()) {
            AdIdentifier identifier = AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), "", StringDecoder.decode(""));

            if (callback != null) {
                RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
                if (holder.manager.instance != null) {
                    holder.manager.instance.onAdFailed(identifier);
                }
            }
            return;
        }

        if (cacheEntry != null && cacheEntry.ad instanceof InterstitialAd2) {
            final InterstitialAd2 ad = (InterstitialAd2) cacheEntry.ad;
            ActivityTracker.getInstance().runOnMainThread(() -> {
                ad.listener = new RewardedAdController(ad, callback);
                ad.onActivityReady(activity);
            });
        }
    }

    /**
     * 加载激励视频广告
     */
    public final void load(RewardedAdRequest request, RewardedAdCallback callback) {
        request.callback = callback;
        this.requestHolder = new AdLoader2(name, request);
        super.load(request);
    }
}
