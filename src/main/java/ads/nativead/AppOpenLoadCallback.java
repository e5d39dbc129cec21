package ads.nativead;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.StringDecoder;

import ad.cache.LoadCallback;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdapter owner;

    public AppOpenLoadCallback(AppOpenAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.reportEvent(error.getCode(), error.getMessage());
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onError(error.getCode() + "", error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        owner.appOpenAd = ad;
        try {
            owner.reportEventDetails(200, StringDecoder.PreferenceKey(""), owner.getReferrer(), owner.getVersion());
        } catch (Exception e) {
            //ignore
        }
        owner.appOpenAd.setOnPaidEventListener(new AppOpenPaidListener(this));
        if (owner.observer != null) {
            ((LoadCallback) owner.observer).onLoaded(null);
        }
    }
}
