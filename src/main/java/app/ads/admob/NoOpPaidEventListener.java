package app.ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NoOpPaidEventListener implements OnPaidEventListener {

    public NoOpPaidEventListener(RewardedLoadCallback2 owner) {

    }

    @Override
    public void onPaidEvent(AdValue adValue) {

    }
}
