package app.ads.applovin2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;

import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.base.AdLoader2;
import app.ads.tracking.TrackableView;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AppLovinBannerAd extends TrackableView {

    public volatile MaxAd loadedAd;
    public volatile MaxAdView bannerView;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (config != null) {
                ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        AppLovinSdkAdapter.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Context localContext = ActivityTracker.getInstance().getCurrentActivity();
                        if (localContext == null) {
                            localContext = ActivityTracker.getInstance().getAppContext();
                        }
                        if (localContext == null) {
                            if (config != null) {
                                ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                            return;
                        }
                        Object obj;
                        FrameLayout.LayoutParams params = null;
                        String extra = "";
                        if (extras != null && extras.containsKey(StringDecoder.decode(""))
                                && (obj = extras.get(StringDecoder.decode(""))) != null) {
                            extra = obj.toString();
                        }
                        // optional banner size from the extras, in dp
                        if (extra.contains(StringDecoder.decode(""))) {
                            try {
                                String[] bannerSize = extra.split(StringDecoder.decode(""), 2);
                                if (bannerSize.length == 2) {
                                    int first = Integer.parseInt(bannerSize[0]);
                                    int last = Integer.parseInt(bannerSize[1]);
                                    Context c = localContext;
                                    params = new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(c, first), AppLovinSdkUtils.dpToPx(c, last));
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        MaxAdView adView = new MaxAdView(requestId, localContext);
                        if (params == null) {
                            adView.setExtraParameter(StringDecoder.decode(""), StringDecoder.decode(""));
                            Activity realActivity = ActivityTracker.getInstance().getCurrentActivity();
                            int height;
                            if (realActivity instanceof Activity) {
                                height = MaxAdFormat.BANNER.getAdaptiveSize(realActivity).getHeight();
                            } else {
                                Display defaultDisplay = ((WindowManager) localContext.getSystemService(StringDecoder.decode("")))
                                        .getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                defaultDisplay.getMetrics(metrics);
                                int widthDp = AppLovinSdkUtils.pxToDp(localContext, metrics.widthPixels);
                                height = MaxAdFormat.BANNER.getAdaptiveSize(widthDp, localContext).getHeight();
                            }
                            params = new FrameLayout.LayoutParams(-1, AppLovinSdkUtils.dpToPx(localContext, height));
                        }
                        adView.setLayoutParams(params);
                        adView.setListener(new AppLovinBannerListener(AppLovinBannerAd.this, adView));
                        adView.setRevenueListener(new AppLovinBannerRevenueListener(AppLovinBannerAd.this));
                        adView.loadAd();
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                if (config != null) {
                    ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public View getView() {
        if (bannerView == null) {
            this.setCreativeId(StringDecoder.decode(""));
        }
        return bannerView;
    }

    @Override
    public String getSdkVersion() {
        // makes sure the adapter instance exists
        AppLovinSdkAdapter.getInstance();
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getSourceName() {
        if (loadedAd == null) {
            return null;
        }
        return loadedAd.getNetworkName();
    }

    @Override
    public String getFormat() {
        return AppLovinSdkAdapter.getInstance().getFormatLabel();
    }

    @Override
    public void prepare() {
        if (bannerView != null) {
            bannerView.setListener(null);
            bannerView = null;
            loadedAd = null;
        }
    }
}
