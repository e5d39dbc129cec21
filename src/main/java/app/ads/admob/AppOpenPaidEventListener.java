package app.ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenPaidEventListener implements OnPaidEventListener {
    public AppOpenPaidEventListener(AppOpenLoadCallback loadCallback) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
