package ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAdPaidListener implements OnPaidEventListener {
    public final RewardedInterstitialLoadCallback holder;

    public NativeAdPaidListener(RewardedInterstitialLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdManager.getInstance().reportPaidEvent(holder.owner.deviceInfo, holder.owner.ad.getResponseInfo(), adValue, holder.owner.ad.getAdUnitId());
    }
}
