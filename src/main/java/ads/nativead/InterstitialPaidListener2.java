package ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialPaidListener2 implements OnPaidEventListener {

    public final InterstitialLoadListener loadListener;

    public InterstitialPaidListener2(
            InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdManager.getInstance().reportPaidEvent(loadListener.owner.deviceInfo, loadListener.owner.interstitialAd.getResponseInfo(), adValue, loadListener.owner.interstitialAd.getAdUnitId());
    }
}
