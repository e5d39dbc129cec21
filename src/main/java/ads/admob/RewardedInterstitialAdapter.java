package ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import lib.ads.admob.request.AdRequestFactory;
import app.StringDecoder;

import java.util.Map;

import app.ads.rewarded.RewardedAdController;
import app.cache2.ActivityTracker;
import app.ads.core.runtime.adapter.AdIdentifiers;
import app.ads.core.runtime.adapter.format.LoadAdapter;
import app.ads.interstitial.InterstitialAd2;
import app.ads.core.runtime.callback.AdInteractionListener;

/**
 * 激励插屏拉取／展示实现。
 *
 * <p>Pull/show implementation for Rewarded Interstitial advertisements.
 */
@SuppressLint("LongLogTag")
public class RewardedInterstitialAdapter extends InterstitialAd2 {

    static {
        StringDecoder.decode("");
    }

    public volatile RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * 返回 AdMob 平台的渠道名称。
     *
     * <p>Returns the AdMob platform's source name.
     *
     * @return SDK 渠道名称
     */
    @Override
    public String getSourceName() {

        return AdMobInitializer.getInstance().getAdFormat();
    }

    /**
     * 判断激励插屏对象是否已经加载完成。
     *
     * <p>Checks whether the rewarded interstitial object has been loaded.
     *
     * @return 已加载返回 true
     */
    @Override
    public boolean isReady() {

        return rewardedInterstitialAd != null;
    }

    /**
     * 等待 AdMob 平台就绪后，在主线程加载激励插屏广告。
     *
     * <p>Waits for the AdMob platform, then loads the rewarded interstitial on the main thread.
     *
     * @param map 扩展参数
     */
    @Override
    public void applyExtras(final Map<String, Object> map) {

        if (TextUtils.isEmpty(requestId)) {
            if (config != null)
                ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));

            return;
        }

        AdMobInitializer.getInstance().load(new LoadAdapter.LoadCallback() {

            @Override
            public void onFailed(String reason) {

                if (config != null)
                    ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), reason);
            }

            @Override
            public void onLoaded() {

                // 所需类无法加载时放弃本次加载。
                try {

                    Class.forName(StringDecoder.decode(""));
                } catch (Exception ignored) {

                    return;
                }

                Context context = ActivityTracker.getInstance().getCurrentActivity();

                if (context == null) context = ActivityTracker.getAppContext();

                if (context == null) {
                    if (config != null)
                        ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));

                    return;
                }

                final Context appContext = context;
                final AdRequest adRequest = AdRequestFactory.create();

                try {
                    ActivityTracker.getInstance().runOnMainThread(() -> {
                        loadRewardedAd(appContext, adRequest);
                    });
                } catch (Throwable throwable) {

                    if (config != null) {
                        ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), throwable.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 调用 AdMob 激励插屏加载接口。
     *
     * <p>Calls the AdMob rewarded interstitial loader.
     *
     * @param context   Android Context
     * @param adRequest 加载请求
     */
    public void loadRewardedAd(final Context context, final AdRequest adRequest) {

        RewardedInterstitialAd.load(context, requestId, adRequest, new RewardedInterstitialLoadCallback(this));
    }

    @Override
    public String getPlacement() {

        return AdMobInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {

        return AdMobInitializer.getInstance().getAdUnitId();
    }

    /**
     * 在给定 Activity 中展示已加载的激励插屏，否则回报展示失败。
     *
     * <p>Shows the loaded rewarded interstitial in the given Activity, otherwise reports a show failure.
     *
     * @param activity 当前展示入口 Activity
     */
    @Override
    public void onActivityReady(final Activity activity) {

        if (rewardedInterstitialAd != null && activity != null) {
            rewardedInterstitialAd.show(activity, rewardItem -> {
                if (listener != null) {
                    ((RewardedAdController) listener).onDismissed();
                }
            });
        } else {
            if (listener != null) {
                ((RewardedAdController) listener).onFailure(StringDecoder.decode(""),
                        AdIdentifiers.createAdIdentifier(StringDecoder.decode("")).message);
            }
        }
    }

    /**
     * 释放全屏回调、收益回调和激励插屏引用。
     *
     * <p>Clears the full-screen and paid-event callbacks and the rewarded interstitial reference.
     */
    @Override
    public void prepare() {

        RewardedInterstitialAd ad = rewardedInterstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
            ad.setOnPaidEventListener(null);
        }
        rewardedInterstitialAd = null;
    }
}
