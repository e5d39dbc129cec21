package app.ads.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.ads.listener.AdInteractionListenerAdapter;
import app.StringDecoder;

/**
 * Token加载监听器
 */
public class IncentivizedTokenLoadListener implements AppLovinAdLoadListener {
    public final AppLovinIncentivizedAdapter adapter;

    public IncentivizedTokenLoadListener(AppLovinIncentivizedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        adapter.loadedAd = appLovinAd;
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
