package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.rewarded.RewardedAdController;

/**
 * 全屏展示回调，转发点击、展示、展示失败和关闭事件。
 *
 * <p>Full-screen content callback that forwards click, show, show-failure and close events.
 */
public class RewardedInterstitialContentCallback extends FullScreenContentCallback {

    public final RewardedInterstitialLoadCallback adapter;

    /**
     * 创建全屏展示回调。
     *
     * <p>Creates the full-screen content callback.
     *
     * @param loadCallback 激励插屏加载回调
     */
    public RewardedInterstitialContentCallback(final RewardedInterstitialLoadCallback loadCallback) {

        adapter = loadCallback;
    }

    /**
     * 转发展示事件。
     *
     * <p>Forwards the show event.
     */
    @Override
    public void onAdShowedFullScreenContent() {

        if (adapter.adapter.listener != null) {
            ((RewardedAdController) adapter.adapter.listener).onImpression();
        }
    }

    /**
     * 转发关闭事件。
     *
     * <p>Forwards the close event.
     */
    @Override
    public void onAdDismissedFullScreenContent() {

        if (adapter.adapter.listener != null) {
            ((RewardedAdController) adapter.adapter.listener).onClose();
        }
    }

    /**
     * 转发展示失败事件。
     *
     * <p>Forwards the show-failure event.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {

        if (adapter.adapter.listener != null) {
            ((RewardedAdController) adapter.adapter.listener).onFailure(String.valueOf(adError.getCode()), adError.getMessage());
        }
    }

    @Override
    public void onAdImpression() {

    }

    /**
     * 转发点击事件。
     *
     * <p>Forwards the click event.
     */
    @Override
    public void onAdClicked() {

        super.onAdClicked();

        if (adapter.adapter.listener != null) {
            ((RewardedAdController) adapter.adapter.listener).onOpen();
        }
    }
}
