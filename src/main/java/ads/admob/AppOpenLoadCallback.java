package ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.listener.AdInteractionListener;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdapter owner;

    public AppOpenLoadCallback(AppOpenAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        owner.appOpenAd = appOpenAd;
        owner.appOpenAd.setOnPaidEventListener(new AppOpenPaidListener(this));
        if (owner.fetchCallback != null) {
            ((AdInteractionListener.Adapter) owner.fetchCallback).onSuccess(null);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.fetchCallback != null) {
            ((AdInteractionListener.Adapter) owner.fetchCallback).onFailure(loadAdError.getCode() + "", loadAdError.getMessage());
        }
    }

}
