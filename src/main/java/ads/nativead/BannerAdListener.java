package ads.nativead;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import app.StringDecoder;

import app.tracker.SessionController;
import ad.cache.LoadCallback;

public class BannerAdListener extends AdListener {
    public final AdMobBanner bannerController;
    public final AdView adView;

    public BannerAdListener(AdMobBanner banner, AdView view) {
        this.bannerController = banner;
        this.adView = view;
    }

    @Override
    public void onAdClicked() {
        if (bannerController.callback != null) {
            ((SessionController) bannerController.callback).start();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        bannerController.reportEvent(error.getCode(), error.getMessage());
        if (bannerController.observer != null) {
            ((LoadCallback) bannerController.observer).onError(String.valueOf(error.getCode()), error.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdMobBanner.getBannerListener(bannerController) != null) {
                    ((SessionController) bannerController.callback).trackImpression();
                }
            }
        }, 500L);
    }

    @Override
    public void onAdLoaded() {
        bannerController.adView = adView;
        try {
            bannerController.reportEventDetails(200, StringDecoder.PreferenceKey(""), bannerController.getReferrer(), bannerController.getVersion());
        } catch (Exception ignored) {
        }

        bannerController.adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AdManager.getInstance().reportPaidEvent(bannerController.deviceInfo, bannerController.adView.getResponseInfo(), adValue, bannerController.adView.getAdUnitId());
            }
        });

        if (bannerController.observer != null) {
            ((LoadCallback) bannerController.observer).onLoaded(null);
        }
    }
}
