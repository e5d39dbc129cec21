package ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import app.ads.core.runtime.callback.AdInteractionListener;

/**
 * 激励插屏加载回调，接收 AdMob 加载成功或失败结果。
 *
 * <p>Rewarded interstitial load callback that receives AdMob success or failure results.
 */
public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final RewardedInterstitialAdapter adapter;

    /**
     * 创建激励插屏加载回调，并关联 AdMob 适配器状态。
     *
     * <p>Creates the rewarded interstitial load callback and links it to the AdMob adapter state.
     *
     * @param rewardedAdapter 激励插屏适配器
     */
    public RewardedInterstitialLoadCallback(final RewardedInterstitialAdapter rewardedAdapter) {

        adapter = rewardedAdapter;
    }

    /**
     * 回报加载失败并清除激励插屏引用。
     *
     * <p>Reports the load failure and clears the rewarded interstitial reference.
     *
     * @param adError 加载错误信息
     */
    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {

        if (adapter.config != null) {
            ((AdInteractionListener.Adapter) adapter.config).onFailure("" + adError.getCode(), adError.getMessage());
        }

        adapter.rewardedInterstitialAd = null;
    }

    /**
     * 保存加载成功的激励插屏，绑定全屏和收益回调。
     *
     * <p>Stores the loaded rewarded interstitial and binds full-screen and paid-event callbacks.
     *
     * @param rewardedInterstitialAd AdMob 激励插屏对象
     */
    @Override
    public void onAdLoaded(final RewardedInterstitialAd rewardedInterstitialAd) {

        adapter.rewardedInterstitialAd = rewardedInterstitialAd;
        adapter.rewardedInterstitialAd.setOnPaidEventListener(new RewardedInterstitialPaidListener(this));
        adapter.rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));

        if (adapter.config != null) ((AdInteractionListener.Adapter) adapter.config).onLoaded(null);
    }
}
