package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

// Revenue listener for rewarded ads
public class RewardedRevenueListener implements MaxAdRevenueListener {

    public final MaxRewardedAdapter adapter;

    public RewardedRevenueListener(MaxRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Track ad revenue when payment is confirmed
        AdRevenueTracker.getInstance().trackAdRevenue(adapter.deviceInfo, maxAd);
    }
}
