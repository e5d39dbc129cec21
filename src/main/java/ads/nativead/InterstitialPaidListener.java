package ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialPaidListener implements OnPaidEventListener {
    public final RewardedLoadCallback owner;

    public InterstitialPaidListener(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdManager.getInstance().reportPaidEvent(owner.owner.deviceInfo, owner.owner.ad.getResponseInfo(), adValue, owner.owner.ad.getAdUnitId());
    }
}
