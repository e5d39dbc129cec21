package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * 收益回调，当前不处理收益事件。
 *
 * <p>Paid-event callback that currently ignores revenue events.
 */
public class RewardedPaidListener implements OnPaidEventListener {
    /**
     * 创建收益回调监听器。
     *
     * <p>Creates the paid-event callback listener.
     *
     * @param loadCallback 激励视频加载回调
     */
    public RewardedPaidListener(final RewardedLoadCallback loadCallback) {

    }

    /**
     * 忽略收益事件。
     *
     * <p>Ignores the paid event.
     *
     * @param adValue 收益数据
     */
    @Override
    public void onPaidEvent(final AdValue adValue) {

    }
}
