package app.ads.vungle;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.util.Map;
import java.util.Objects;

import app.ads.model.base.AdLoader2.LoadCallback;
import app.ads.tracking.TrackableView;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class VungleBannerAdapter extends TrackableView {

    public BannerAdConfig adConfig = new BannerAdConfig();
    public volatile VungleBanner banner;

    public volatile VunglePlayCallback bannerCallback = new VunglePlayCallback(StringDecoder.decode("")) {
        @Override
        public void onAdViewed(String placementId) {
            reportImpression();
        }
    };

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        final VungleAdapter source = VungleAdapter.getInstance();
        source.load(new LoadCallback() {
            @Override
            public void onLoaded() {
                String value = "";
                if (extras != null && extras.containsKey(StringDecoder.decode(""))) {
                    Object obj = extras.get(StringDecoder.decode(""));
                    if (obj != null) {
                        value = obj.toString();
                    }
                }
                AdConfig.AdSize adSize;
                if (value.equals(StringDecoder.decode(""))) {
                    adSize = AdConfig.AdSize.VUNGLE_MREC;
                } else if (value.equals(StringDecoder.decode(""))) {
                    adSize = AdConfig.AdSize.BANNER;
                } else if (value.equals(StringDecoder.decode(""))) {
                    adSize = AdConfig.AdSize.BANNER_LEADERBOARD;
                } else {
                    adSize = AdConfig.AdSize.BANNER_SHORT;
                }
                adConfig.setAdSize(adSize);

                if (extras != null && extras.containsKey(StringDecoder.decode(""))) {
                    boolean muted = (Boolean) Objects.requireNonNull(extras.get(StringDecoder.decode("")));
                    adConfig.setMuted(muted);
                }

                AdConfig.AdSize finalAdSize = adSize;
                ActivityTracker.getInstance().runOnMainThread(() -> loadBanner(finalAdSize));
            }

            @Override
            public void onFailed(String error) {
                if (callback != null) {
                    callback.onFailure(StringDecoder.decode(""), error);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        VungleAdapter source = VungleAdapter.getInstance();
        return source.getExtraInfo();
    }

    @Override
    public String getFormat() {
        final VungleAdapter source = VungleAdapter.getInstance();
        return source.getAdUnitId();
    }

    @Override
    public String getSourceName() {
        final VungleAdapter source = VungleAdapter.getInstance();
        return source.getAdFormat();
    }

    @Override
    public View getView() {
        if (banner == null) {
            banner = Banners.getBanner(requestId, adConfig, bannerCallback);
        }
        if (banner == null) {
            setCreativeId(StringDecoder.decode(""));
        }
        return banner;
    }

    @Override
    public void prepare() {
        if (banner != null) {
            banner.destroyAd();
            banner = null;
        }
    }

    public void loadBanner(AdConfig.AdSize finalAdSize) {
        VungleBannerLoadCallback loadCallback = new VungleBannerLoadCallback(this, finalAdSize);
        Banners.loadBanner(requestId, adConfig, loadCallback);
    }

}
