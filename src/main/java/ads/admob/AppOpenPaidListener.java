package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenPaidListener implements OnPaidEventListener {

    public AppOpenPaidListener(AppOpenLoadCallback callback) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
