package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.StringDecoder;

import ad.cache.LoadCallback;
import app.ads.core2.AppMonitor;
import app.config.NetworkConfig;
import app.tracker.view.TrackerCallback;
import app.tracker.view.ViewTrackerBase;

import java.util.Map;

public final class AdMobBanner extends ViewTrackerBase {

    static {
        StringDecoder.PreferenceKey("");
    }

    public volatile String cachedResponseSummary;
    public volatile String cachedResponseId;

    public AdView adView;
    public String adUnitId;

    public static TrackerCallback getBannerListener(AdMobBanner banner) {
        return banner.callback;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public String getScreen() {
        return MobileAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public String getAction() {
        return MobileAdsManager.getInstance().getAdapterName();
    }

    @Override
    public String getLabel() {
        return adUnitId;
    }

    @Override
    public String getReferrer() {
        if (this.adView == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseSummary)) {
            cachedResponseSummary = AdManager.getInstance().getAdapterName(this.adView.getResponseInfo());
        }
        return cachedResponseSummary;
    }

    @Override
    public String getVersion() {
        if (this.adView == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseId)) {
            cachedResponseId = AdManager.getInstance().getCredentialValue(adUnitId, this.adView.getResponseInfo());
        }
        return cachedResponseId;
    }

    @Override
    public void attachView() {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void fillParams(Map<String, Object> params) {

        if (params.containsKey(StringDecoder.PreferenceKey(""))) {
            this.adUnitId = (String) params.get(StringDecoder.PreferenceKey(""));
            MobileAdsManager.getInstance().initializeIfNeeded();
            AppMonitor.getInstance().runOnMainThread(() -> {
                Context context = AppMonitor.getInstance().getCurrentActivity();
                if (context == null) {
                    context = AppMonitor.getContext();
                }

                if (context == null) {
                    if (observer != null) {
                        ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
                    }
                    return;
                }

                AdView view = new AdView(context);
                String adSize;
                if (params.containsKey(StringDecoder.PreferenceKey(""))) {
                    Object sizeObj = params.get(StringDecoder.PreferenceKey(""));
                    adSize = (sizeObj == null) ? "" : sizeObj.toString();
                } else {
                    adSize = "";
                }

                AdSize finalSize;
                if (adSize.equals(StringDecoder.PreferenceKey(""))) {
                    finalSize = AdSize.BANNER;
                } else if (adSize.equals(StringDecoder.PreferenceKey(""))) {
                    finalSize = AdSize.LARGE_BANNER;
                } else if (adSize.equals(StringDecoder.PreferenceKey(""))) {
                    finalSize = AdSize.MEDIUM_RECTANGLE;
                } else if (adSize.equals(StringDecoder.PreferenceKey(""))) {
                    finalSize = AdSize.FULL_BANNER;
                } else if (adSize.equals(StringDecoder.PreferenceKey(""))) {
                    finalSize = AdSize.LEADERBOARD;
                } else {
                    Activity host = AppMonitor.getInstance().getCurrentActivity();
                    Context ctxWindow = host;
                    Display display;
                    if (ctxWindow != null) {
                        display = host.getWindowManager().getDefaultDisplay();
                    } else if (AppMonitor.getContext() != null) {
                        ctxWindow = AppMonitor.getContext();
                        display = ((WindowManager) ctxWindow
                                .getSystemService(StringDecoder.PreferenceKey(""))).getDefaultDisplay();
                    } else {
                        display = null;
                    }
                    if (display == null) {
                        finalSize = AdSize.BANNER;
                    } else {
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getMetrics(metrics);
                        finalSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctxWindow,
                                (int) (metrics.widthPixels / metrics.density));
                    }
                }
                view.setAdSize(finalSize);

                view.setAdUnitId(this.adUnitId);
                view.setAdListener(new BannerAdListener(this, view));
                AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(NetworkConfig.getInstance().getFetchTimeout()).build();
                view.loadAd(request);
                dispatch();
            });
        } else {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
        }
    }

    @Override
    public void start() {
        if (adView != null) {
            adView.setAdListener(null);
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
