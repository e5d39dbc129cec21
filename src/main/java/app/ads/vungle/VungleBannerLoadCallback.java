package app.ads.vungle;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleBannerLoadCallback implements LoadAdCallback {

    public final VungleBannerAdapter owner;
    public final AdConfig.AdSize adSize;

    public VungleBannerLoadCallback(VungleBannerAdapter owner, AdConfig.AdSize adSize) {
        this.owner = owner;
        this.adSize = adSize;
    }

    @Override
    public void onAdLoad(String id) {
        boolean canPlay = Banners.canPlayAd(owner.requestId, adSize);
        if (canPlay) {
            if (owner.banner != null) {
                owner.banner = null;
            }
            owner.bannerCallback.listener = owner.impressionListener;
        }

        if (owner.callback != null) {
            owner.callback.onSuccess(null);
        }
    }

    @Override
    public void onError(String id, VungleException exception) {
        if (owner.callback != null) {
            owner.callback.onFailure(String.valueOf(exception.getExceptionCode()), exception.getLocalizedMessage());
        }
    }

}
