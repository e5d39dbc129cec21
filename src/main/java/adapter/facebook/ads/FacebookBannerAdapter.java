package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.core.common.callback.CallbackAdapters.AdInteractionListenerAdapter;
import app.cache.model.DetailedItem;
import app.ads.model.base.AdLoader2;
import app.ads.tracking.TrackableView;
import app.StringDecoder;

@SuppressLint({"LongLogTag"})
public class FacebookBannerAdapter extends TrackableView {

    static {
        // The decoded tag is not stored
        StringDecoder.decode("");
    }

    public volatile AdView adView;


    @Override
    public void applyExtras(Map<String, Object> map) {

        if (TextUtils.isEmpty(placementId)) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        FacebookInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(() -> {
                    if (adView != null) {
                        adView.destroy();
                        adView = null;
                    }
                    Context context = ActivityTracker.getInstance().getCurrentActivity();
                    if (context == null) {
                        ActivityTracker.getInstance();
                        context = ActivityTracker.getAppContext();
                    }

                    if (context == null) {
                        if (callback != null) {
                            ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        return;
                    }
                    if (!(context instanceof Activity)) {
                        if (callback != null) {
                            ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        return;
                    }

                    if (map != null && map.containsKey(StringDecoder.decode(""))) {
                        Object o = map.get(StringDecoder.decode(""));

                        if (o != null) {
                            FacebookBannerAdapter.this.item = (DetailedItem) o;
                        }
                    }

                    if (item == null || TextUtils.isEmpty(item.language)) {
                        // 解析枚举
                        String adSize = "";
                        if (map != null && map.containsKey(StringDecoder.decode(""))) {
                            Object o = map.get(StringDecoder.decode(""));
                            if (o != null) {
                                adSize = o.toString();
                            }
                        }
                        // Size name is matched by hash first, then by text
                        AdSize s;
                        int hash = adSize.hashCode();
                        if (hash == 1622564786 && adSize.equals(StringDecoder.decode(""))) {
                            s = AdSize.BANNER_HEIGHT_90;
                        } else if (hash == -559799608 && adSize.equals(StringDecoder.decode(""))) {
                            s = AdSize.RECTANGLE_HEIGHT_250;
                        } else {
                            s = AdSize.BANNER_HEIGHT_50;
                        }
                        adView = new AdView(context, placementId, s);
                    } else {
                        try {
                            adView = new AdView(context, placementId, item.language);
                        } catch (Exception e) {
                            if (callback != null) {
                                ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), e.getMessage());
                            }
                            return;
                        }
                    }

                    BannerAdListener adListener = new BannerAdListener(FacebookBannerAdapter.this);
                    AdView.AdViewLoadConfigBuilder builder = adView.buildLoadAdConfig().withAdListener(adListener);
                    AdView.AdViewLoadConfig config = builder.withBid(item != null ? item.language : null).build();
                    adView.loadAd(config);
                });
            }

            @Override
            public void onFailed(String reason) {
                if (callback != null) {
                    ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), reason);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return FacebookInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {
        return FacebookInitializer.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return FacebookInitializer.getInstance().getAdFormat();
    }

    @Override
    public View getView() {
        if (adView == null) {
            setCreativeId(StringDecoder.decode(""));
        }
        return adView;
    }

    @Override
    public void prepare() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
