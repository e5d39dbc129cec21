package ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenPaidListener implements OnPaidEventListener {
    public final AppOpenLoadCallback owner;

    public AppOpenPaidListener(AppOpenLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdRevenueTracker.getInstance().reportPaidEvent(owner.owner.adFormat, owner.owner.appOpenAd.getResponseInfo(), adValue, owner.owner.appOpenAd.getAdUnitId());
    }
}
