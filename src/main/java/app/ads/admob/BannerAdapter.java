package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.StringDecoder;

import java.util.Map;

import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.base.AdLoader2;
import app.ads.tracking.TrackableView;
import app.cache2.ActivityTracker;

public class BannerAdapter extends TrackableView {

    static {
        StringDecoder.decode("");
    }

    public boolean firstLoad = true;

    public volatile AdManagerAdView adView;

    @Override
    public String getPlacement() {
        AdsSdkManager.getInstance();
        return "";
    }

    @Override
    public String getFormat() {
        return AdsSdkManager.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return AdsSdkManager.getInstance().getAdFormat();
    }

    @Override
    public View getView() {
        if (firstLoad) {
            firstLoad = false;
            return adView;
        }
        if (adView == null) {
            setCreativeId(StringDecoder.decode(""));
        } else {
            reportImpression();
        }
        return adView;
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        AdsSdkManager.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(() -> loadBanner(extras));
            }

            @Override
            public void onFailed(String errorMessage) {
                if (callback != null) {
                    ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), errorMessage);
                }
            }
        });
    }

    public void loadBanner(Map<String, Object> extras) {
        Context activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            activity = ActivityTracker.getInstance().getAppContext();
        }
        if (activity == null) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        // Create a new ad view.
        AdManagerAdView view = new AdManagerAdView(activity);
        Object value;
        String sizeName;
        if (null != extras && extras.containsKey(StringDecoder.decode(""))
                && (value = extras.get(StringDecoder.decode(""))) != null) {
            sizeName = value.toString();
        } else {
            sizeName = "";
        }
        AdSize adSize;
        if (sizeName.equals(StringDecoder.decode(""))) {
            adSize = AdSize.BANNER;
        } else if (sizeName.equals(StringDecoder.decode(""))) {
            adSize = AdSize.LARGE_BANNER;
        } else if (sizeName.equals(StringDecoder.decode(""))) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if (sizeName.equals(StringDecoder.decode(""))) {
            adSize = AdSize.FULL_BANNER;
        } else if (sizeName.equals(StringDecoder.decode(""))) {
            adSize = AdSize.LEADERBOARD;
        } else {
            // Get the Display from the WindowManager
            final WindowManager windowManager =
                    (WindowManager) (activity instanceof Activity ? ((Activity) activity).getWindowManager() : activity.getSystemService(StringDecoder.decode("")));
            final Display display = windowManager.getDefaultDisplay();
            // Get the screen's density scale factor
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Calculate the fullscreen width adjusted to the screen's density scale factor
            final float adWidthPixels = outMetrics.widthPixels;
            final float density = outMetrics.density;
            final int adWidth = (int) (adWidthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }
        view.setAdSize(adSize);
        view.setAdUnitId(requestId);
        view.setAdListener(new BannerAdListener(this, view));
        // Start loading the ad in the background.
        view.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void prepare() {
        if (adView != null) {
            adView.setAdListener(null);
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
