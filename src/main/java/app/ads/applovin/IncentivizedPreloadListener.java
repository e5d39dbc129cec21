package app.ads.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.ads.listener.AdInteractionListenerAdapter;
import app.StringDecoder;

/**
 * 激励视频预加载监听器
 */
public class IncentivizedPreloadListener implements AppLovinAdLoadListener {
    public final AppLovinIncentivizedAdapter adapter;

    public IncentivizedPreloadListener(AppLovinIncentivizedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        if (adapter.config != null) {
            ((AdInteractionListenerAdapter) adapter.config).onSuccess(null);
        }
    }

    @Override
    public void failedToReceiveAd(int i) {
        String errorMessage = StringDecoder.decode("") + i;
        adapter.loadedAd = null;
        if (adapter.config != null) {
            ((AdInteractionListenerAdapter) adapter.config).onFailure(String.valueOf(i), errorMessage);
        }
    }
}
