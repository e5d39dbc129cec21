package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class AdPaidListener implements OnPaidEventListener {

    public AdPaidListener(final InterstitialLoadCallback loadCB) {

    }

    @Override
    public void onPaidEvent(AdValue adValue) {

    }
}
