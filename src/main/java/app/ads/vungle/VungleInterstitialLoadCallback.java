package app.ads.vungle;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialLoadCallback implements LoadAdCallback {

    public final VungleInterstitialAdapter adapter;

    public VungleInterstitialLoadCallback(VungleInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
        if (adapter.callback != null) {
            adapter.callback.onSuccess(null);
        }
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        if (adapter.callback != null) {
            adapter.callback.onFailure(String.valueOf(exception.getExceptionCode()), exception.getLocalizedMessage());
        }
    }


}
