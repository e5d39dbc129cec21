package app.ads.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.core.base.listener.FetchDispatcher;
import app.ads.model.base.AdLoader2;
import app.ads.tracking.TrackableView;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class UnityBannerAdapter extends TrackableView {

    public volatile BannerView bannerView;

    public boolean firstCall = true;

    static {
        StringDecoder.PreferenceKey("");
    }

    @Override
    public void applyExtras(final Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (null != config) {
                ((FetchDispatcher.DispatchCallback) config).onFailure(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }
        UnitySdkInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                final UnityBannerAdapter this_Ad = UnityBannerAdapter.this;
                ActivityTracker.getInstance().runOnMainThread(() -> {
                    Context context = ActivityTracker.getInstance().getCurrentActivity();
                    if (null == context) {
                        context = ActivityTracker.getInstance().getAppContext();
                    }
                    if (null == context) {
                        if (null != this_Ad.config) {
                            ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
                        }
                    } else if (!(context instanceof Activity)) {
                        if (null != this_Ad.config) {
                            ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
                        }
                    } else {
                        final String adSize;
                        if (null == extras || !extras.containsKey(StringDecoder.PreferenceKey(""))) {
                            adSize = "";
                        } else {
                            final Object obj = extras.get(StringDecoder.PreferenceKey(""));
                            adSize = null == obj ? "" : obj.toString();
                        }
                        // size names are matched by hash code first, then by the decoded name
                        final UnityBannerSize size;
                        final int hashCode = adSize.hashCode();
                        if (hashCode == 1507809730 && adSize.equals(StringDecoder.PreferenceKey(""))) {
                            size = new UnityBannerSize(320, 50);
                        } else if (hashCode == -559799608 && adSize.equals(StringDecoder.PreferenceKey(""))) {
                            size = new UnityBannerSize(300, 250);
                        } else if (hashCode == 1622564786 && adSize.equals(StringDecoder.PreferenceKey(""))) {
                            size = new UnityBannerSize(728, 90);
                        } else {
                            size = UnityBannerSize.getDynamicSize(context);
                        }
                        final UnityBannerListener unityBannerListener = new UnityBannerListener(this_Ad);
                        this_Ad.bannerView = new BannerView((Activity) context, this_Ad.requestId, size);
                        this_Ad.bannerView.setListener(unityBannerListener);
                        this_Ad.bannerView.load();
                    }
                });
            }

            @Override
            public void onFailed(final String errorMessage) {
                final UnityBannerAdapter this_Ad = UnityBannerAdapter.this;
                if (null != this_Ad.config) {
                    ((FetchDispatcher.DispatchCallback) this_Ad.config).onFailure(StringDecoder.PreferenceKey(""), errorMessage);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return UnitySdkInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {
        return UnitySdkInitializer.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return UnitySdkInitializer.getInstance().getAdFormat();
    }

    @Override
    public View getView() {
        // the first call only hands out the view; later calls report the state of the banner
        if (firstCall) {
            firstCall = false;
        } else {
            if (null == bannerView) {
                setCreativeId(StringDecoder.PreferenceKey(""));
            } else {
                reportImpression();
            }
        }
        return bannerView;
    }

    @Override
    public void prepare() {
        if (null != bannerView) {
            bannerView.setListener(null);
            bannerView.destroy();
            bannerView = null;
        }
    }
}
