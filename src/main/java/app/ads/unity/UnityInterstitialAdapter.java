package app.ads.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.model.DetailedItem;
import app.ads.core.base.listener.FetchDispatcher;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.ads.activity.ActivityAd;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class UnityInterstitialAdapter extends ActivityAd {

    public volatile String objectId;
    public final AtomicBoolean loaded = new AtomicBoolean();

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

        if (null != extras && extras.containsKey(StringDecoder.PreferenceKey(""))
                && null != extras.get(StringDecoder.PreferenceKey(""))) {
            adInfo = (DetailedItem) extras.get(StringDecoder.PreferenceKey(""));
        }

        UnitySdkInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                final UnityInterstitialAdapter this_Ad = UnityInterstitialAdapter.this;
                final UnityBannerLoadListener loadListener = new UnityBannerLoadListener(this_Ad);
                if (null != this_Ad.adInfo && !TextUtils.isEmpty(this_Ad.adInfo.language)) {
                    objectId = UUID.randomUUID().toString();
                    UnityAdsLoadOptions options = new UnityAdsLoadOptions();
                    options.setAdMarkup(this_Ad.adInfo.language);
                    options.setObjectId(objectId);
                    UnityAds.load(this_Ad.requestId, options, loadListener);
                } else {
                    UnityAds.load(this_Ad.requestId, loadListener);
                }
            }

            @Override
            public void onFailed(final String errorMessage) {
                final UnityInterstitialAdapter this_Ad = UnityInterstitialAdapter.this;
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
    public boolean isReady() {
        return loaded.get();
    }

    @Override
    public void onActivityReady(final Activity activity) {
        if (null == activity) {
            if (null != adTracker) {
                adTracker.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey("")));
            }
        } else {
            final IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    if (null != adTracker) {
                        final AdIdentifier identifier = new AdIdentifier(error.toString(), message);
                        adTracker.onFailed(identifier);
                    }
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    if (null != adTracker) {
                        adTracker.onShow();
                    }
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    if (null != adTracker) {
                        adTracker.onDismiss();
                    }
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    if (null != adTracker) {
                        adTracker.onClick();
                        adTracker.onClose();
                    }
                }
            };
            UnityAdsShowOptions options = new UnityAdsShowOptions();
            options.setObjectId(objectId);
            UnityAds.show(activity, requestId, options, showListener);
        }
    }

    @Override
    public void prepare() {

    }
}
