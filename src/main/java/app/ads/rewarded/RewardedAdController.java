package app.ads.rewarded;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.interstitial.InterstitialAd2;
import app.ads.interstitial.InterstitialListener;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.ads.rewarded.state.RewardedAdManager.RewardedAdLoadHolder;
import app.analytics.config.AnalyticsConfigurator;
import app.cache2.ActivityTracker;
import app.net.request2.AdNetwork;
import app.StringDecoder;

/**
 * 激励视频广告控制器
 */
@SuppressLint("LongLogTag")
public final class RewardedAdController implements InterstitialListener {

    public final RewardedAdCallback callback;
    public final InterstitialAd2 ad;
    public boolean dismissed;

    public RewardedAdController(InterstitialAd2 ad, RewardedAdCallback callback) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void onFailure(String errorMessage, String code) {
        AdIdentifier identifier = AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), errorMessage, code);

        if (callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
            if (holder.manager.instance != null) {
                holder.manager.instance.onAdFailed(identifier);
            }
        }

        // 上报失败，同时记录错误原因
        if (ad != null) {
            String detail = TextUtils.isEmpty(errorMessage) ? identifier.getAdId() : errorMessage;
            ad.request.errorMessage = detail;
            AnalyticsConfigurator.getInstance().logScreenView(ad.request);
        }

        ad.listener = null;
        ad.finish();
    }

    @Override
    public final void onOpen() {
        if (callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
            if (holder.manager.instance != null) {
                holder.manager.instance.onAdStarted();
            }
        }

        // 上报曝光（SDK 成功打开广告页面）
        if (ad != null) {
            AnalyticsConfigurator.getInstance().logAdExposure(ad.request);
        }
    }

    @Override
    public final void onImpression() {
        System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        if (callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
            if (holder.manager.instance != null) {
                holder.manager.instance.onAdImpression();
            }
        }

        // 曝光上报到广告网络
        if (ad != null) {
            AdNetwork.getInstance().track(ad.adInfo);
            ad.request.impressionTime = System.currentTimeMillis();
            AnalyticsConfigurator.getInstance().logScreenView(ad.request);
        }
    }

    @Override
    public final void onDismissed() {
        dismissed = true;

        if (callback != null) {
            RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
            if (holder.manager.instance != null) {
                holder.manager.instance.onAdComplete();
            }
        }

        // 广告完成上报
        if (ad != null) {
            AnalyticsConfigurator.getInstance().logAdImpression(ad.request);
        }
    }

    @Override
    public final void onClose() {
        if (ad != null) {
            if (dismissed) {
                try {
                    // 解除监听器引用，再关闭
                    ad.listener = null;
                    ad.finish();
                } catch (Throwable ignored) {
                }
            } else {
                // 未收到完成回调时，延迟 5 秒再解除监听器并关闭
                ActivityTracker.getInstance().mainHandler.postDelayed(this::destroy, 5000);
            }
            if (callback != null) {
                RewardedAdLoadHolder holder = (RewardedAdLoadHolder) callback;
                if (holder.manager.instance != null) {
                    holder.manager.instance.onAdClose();
                }
            }

            // 会话结束上报
            AnalyticsConfigurator.getInstance().logSessionEnd(ad.request);
        }
    }

    private void destroy() {
        try {
            ad.listener = null;
            ad.finish();
        } catch (Throwable ignored) {
        }
    }

}
