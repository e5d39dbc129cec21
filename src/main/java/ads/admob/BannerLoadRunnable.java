package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.listener.AdInteractionListener;
import app.cache2.ActivityTracker;
import app.StringDecoder;

import java.util.Map;

public class BannerLoadRunnable implements Runnable {

    public final BannerAdapter owner;
    public final Map params;

    public BannerLoadRunnable(BannerAdapter owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        Context context = ActivityTracker.getInstance().getCurrentActivity();
        if (context == null) {
            context = ActivityTracker.getApplicationContext();
        }
        if (context == null) {
            if (owner.fetchCallback != null) {
                ((AdInteractionListener.Adapter) owner.fetchCallback).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        owner.adView = new AdView(context);
        AdSize adSize = null;
        Object sizeValue;
        final String size = (params != null && params.containsKey(StringDecoder.decode(""))
                && (sizeValue = params.get(StringDecoder.decode(""))) != null) ? sizeValue.toString() : "";
        // match the size name by hash first, then by value
        int sizeIndex = -1;
        switch (size.hashCode()) {
            case -559799608:
                if (size.equals(StringDecoder.decode(""))) {
                    sizeIndex = 2;
                }
                break;
            case -502542422:
                if (size.equals(StringDecoder.decode(""))) {
                    sizeIndex = 1;
                }
                break;
            case 1507809730:
                if (size.equals(StringDecoder.decode(""))) {
                    sizeIndex = 0;
                }
                break;
            case 1540371324:
                if (size.equals(StringDecoder.decode(""))) {
                    sizeIndex = 3;
                }
                break;
            case 1622564786:
                if (size.equals(StringDecoder.decode(""))) {
                    sizeIndex = 4;
                }
                break;
            default:
                break;
        }
        switch (sizeIndex) {
            case 0:
                adSize = AdSize.BANNER;
                break;
            case 1:
                adSize = AdSize.LARGE_BANNER;
                break;
            case 2:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case 3:
                adSize = AdSize.FULL_BANNER;
                break;
            case 4:
                adSize = AdSize.LEADERBOARD;
                break;
            default:
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                Display display;
                if (activity instanceof Activity) {
                    Activity concreteActivity = (Activity) activity;
                    display = concreteActivity.getWindowManager().getDefaultDisplay();
                } else {
                    final WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
                    display = windowManager.getDefaultDisplay();
                }
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float widthPixels = outMetrics.widthPixels;
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                break;
        }
        owner.adView.setAdSize(adSize);
        owner.adView.setAdUnitId(owner.requestId);
        owner.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                if (BannerAdapter.getBannerListener(owner) != null) {
                    owner.controller.onStart();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (BannerAdapter.getErrorCallback(owner) != null) {
                    ((AdInteractionListener.Adapter) owner.fetchCallback).onFailure(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                owner.reportImpression();
            }

            @Override
            public void onAdLoaded() {
                owner.adView.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                    }
                });

                if (owner.fetchCallback != null) {
                    ((AdInteractionListener.Adapter) owner.fetchCallback).onSuccess(null);
                }

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.adView.loadAd(adRequest);
    }
}
