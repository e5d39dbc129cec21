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
        AdManager.getInstance().reportPaidEvent(owner.owner.deviceInfo, owner.owner.appOpenAd.getResponseInfo(), adValue, owner.owner.appOpenAd.getAdUnitId());
    }
}
