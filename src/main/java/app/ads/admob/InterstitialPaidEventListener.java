package app.ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialPaidEventListener implements OnPaidEventListener {
    public InterstitialPaidEventListener(InterstitialLoadCallback loadCallback) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
