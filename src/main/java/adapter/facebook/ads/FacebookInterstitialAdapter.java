package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.util.EnumSet;
import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.core.common.callback.CallbackAdapters.AdInteractionListenerAdapter;
import app.cache.model.DetailedItem;
import app.ads.model.base.AdLoader2;
import app.ads.activity.ActivityAd;
import app.StringDecoder;

@SuppressLint({"LongLogTag"})
public class FacebookInterstitialAdapter extends ActivityAd {

    static {
        // The decoded tag is not stored
        StringDecoder.decode("");
    }

    public volatile InterstitialAd interstitialAd;

    @Override
    public void applyExtras(Map<String, Object> map) {
        if (TextUtils.isEmpty(placementId)) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        if (map != null && map.containsKey(StringDecoder.decode(""))) {
            Object o = map.get(StringDecoder.decode(""));

            if (o != null) {
                item = (DetailedItem) o;
            }
        }


        FacebookInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(() ->
                        ActivityTracker.getInstance().runOnMainThread(FacebookInterstitialAdapter.this::loadInterstitial));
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
    public boolean isReady() {
        if (interstitialAd != null) {
            return interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
        }

        return false;
    }

    public void loadInterstitial() {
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

        interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAdListener2 adListener = new InterstitialAdListener2(FacebookInterstitialAdapter.this);
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig().withAdListener(adListener)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO));
        InterstitialAd.InterstitialLoadAdConfig config = builder.withBid(item == null ? null : item.language).build();
        interstitialAd.loadAd(config);
    }

    @Override
    public void prepare() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (isReady()) {
            interstitialAd.show();
        }
    }
}
