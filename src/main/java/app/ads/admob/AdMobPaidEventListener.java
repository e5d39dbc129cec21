package app.ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AdMobPaidEventListener implements OnPaidEventListener {

    public AdMobPaidEventListener(RewardedLoadCallback callback) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }

}
