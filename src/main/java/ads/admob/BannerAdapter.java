package ads.admob;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdView;

import app.core.load.AdSessionTracker;
import app.ads.listener.AdInteractionListener;
import app.ads.listener.FetchCallback;
import app.ads.model.base.AdLoader2;
import app.ads.tracking.TrackableView;
import app.cache2.ActivityTracker;
import app.StringDecoder;

import java.util.Map;

@SuppressLint("LongLogTag")
public class BannerAdapter extends TrackableView {

    public volatile AdView adView;
    public boolean firstRender = true;

    static {
        StringDecoder.decode("");
    }

    public static AdSessionTracker getBannerListener(BannerAdapter adapter) {
        return adapter.controller;
    }

    public static FetchCallback getErrorCallback(BannerAdapter adapter) {
        return adapter.fetchCallback;
    }

    @Override
    public String getExtraInfo() {
        return AdMobInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getAdUnitId() {
        return AdMobInitializer.getInstance().getAdUnitId();
    }

    @Override
    public String getAdFormat() {
        return AdMobInitializer.getInstance().getAdFormat();
    }

    @Override
    public View getView() {
        if (!firstRender) {
            if (adView == null) {
                setCreativeId(StringDecoder.decode(""));
            } else {
                reportImpression();
            }
        } else {
            firstRender = false;
        }
        return adView;
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (fetchCallback != null) {
                ((AdInteractionListener.Adapter) fetchCallback).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        AdMobInitializer.getInstance().initialize(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(new BannerLoadRunnable(BannerAdapter.this, extras));
            }

            @Override
            public void onFailed(String m) {
                if (fetchCallback != null) {
                    ((AdInteractionListener.Adapter) fetchCallback).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.setAdListener(null);
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
