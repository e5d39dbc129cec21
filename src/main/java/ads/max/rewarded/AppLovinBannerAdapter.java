package ads.max.rewarded;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;

import app.ads.core2.AppMonitor;
import ad.cache.LoadCallback;
import app.tracker.view.ViewTrackerBase;
import app.StringDecoder;

public final class AppLovinBannerAdapter extends ViewTrackerBase {
    public String adUnitId;
    public MaxAd ad;
    public MaxAdView adView;

    static {
        StringDecoder.decode("");
    }

    @Override
    public final void attachView() {
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.startAutoRefresh();
        }
    }

    @Override
    public final void detachView() {
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.stopAutoRefresh();
        }
    }

    @Override
    public final String getReferrer() {
        MaxAd maxAd = this.ad;
        if (maxAd != null) {
            return maxAd.getNetworkName();
        }
        return null;
    }

    @Override
    public final String getLabel() {
        return this.adUnitId;
    }

    @Override
    public final View getView() {
        return this.adView;
    }

    @Override
    public final String getVersion() {
        MaxAd maxAd = this.ad;
        if (maxAd != null) {
            return maxAd.getNetworkPlacement();
        }
        return null;
    }

    @Override
    public final void start() {
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.stopAutoRefresh();
            this.adView.setListener(null);
            this.adView.setRevenueListener(null);
            this.adView.destroy();
            this.adView = null;
        }
        this.ad = null;
    }

    @Override
    public final String getAction() {
        return AppLovinSdkInitializer.getInstance().getAdapterVersion();
    }

    @Override
    public final String getScreen() {
        return AppLovinSdkInitializer.getInstance().getSdkVersion();
    }

    @Override
    public final void fillParams(final Map<String, Object> map) {
        if (!map.containsKey(StringDecoder.decode(""))) {
            if (this.observer != null) {
                ((LoadCallback) this.observer).onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        this.adUnitId = (String) map.get(StringDecoder.decode(""));
        AppLovinSdkInitializer.getInstance().initializeForAdUnit(this.adUnitId);
        AppMonitor.getInstance().runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AppLovinBannerAdapter.this.createAdView(map);
            }
        });
    }

    private void createAdView(Map<String, Object> map) {
        Object obj;
        String str;
        if (map.containsKey(StringDecoder.decode("")) && (obj = map.get(StringDecoder.decode(""))) != null) {
            str = obj.toString();
        } else {
            str = "";
        }
        char c;
        // pick the ad format from the configured size name
        switch (str.hashCode()) {
            case -559799608:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1507809730:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 1622564786:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        MaxAdFormat maxAdFormat = c != 0 ? c != 1 ? c != 2 ? MaxAdFormat.BANNER : MaxAdFormat.LEADER : MaxAdFormat.MREC : MaxAdFormat.BANNER;
        Context context = AppMonitor.getContext();
        if (context == null) {
            if (this.observer != null) {
                ((LoadCallback) this.observer).onError(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            return;
        }
        this.adView = new MaxAdView(this.adUnitId, maxAdFormat, context);
        int dpToPx = AppLovinSdkUtils.dpToPx(context, maxAdFormat.getAdaptiveSize(-1, context).getHeight());
        this.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, dpToPx));
        this.adView.setExtraParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        this.adView.setListener(new BannerAdViewListener(this, map));
        this.adView.setRevenueListener(new BannerRevenueListener(this));
        this.adView.loadAd();
        this.adView.stopAutoRefresh();
        dispatch();
    }
}
