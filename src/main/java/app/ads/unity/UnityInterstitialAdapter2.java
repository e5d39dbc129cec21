package app.ads.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.ads.base.RewardedAd2;
import app.ads.model.base.AdLoader2.LoadCallback;
import app.cache.model.DetailedItem;
import app.StringDecoder;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("LongLogTag")
public class UnityInterstitialAdapter2 extends RewardedAd2 {

    public final AtomicBoolean loaded = new AtomicBoolean();

    public volatile String objectId;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void prepare() {

    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        if (extras != null) {
            if (extras.containsKey(StringDecoder.decode(""))
                    && extras.get(StringDecoder.decode("")) != null) {
                adInfo = (DetailedItem) extras.get(StringDecoder.decode(""));
            }
        }

        UnitySdkInitializer initializer = UnitySdkInitializer.getInstance();
        initializer.load(new LoadCallback() {
            @Override
            public void onLoaded() {
                final UnityInterstitialLoadListener callback = new UnityInterstitialLoadListener(UnityInterstitialAdapter2.this);
                if (adInfo != null && !TextUtils.isEmpty(adInfo.thumbnailUrl)) {
                    // 使用object parameter 加载
                    objectId = UUID.randomUUID().toString();
                    UnityAdsLoadOptions options = new UnityAdsLoadOptions();
                    options.setAdMarkup(adInfo.language);
                    options.setObjectId(objectId);
                    UnityAds.load(requestId, options, callback);
                } else {
                    UnityAds.load(requestId, callback);
                }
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
    public void onActivityReady(Activity activity) {
        if (activity == null) {
            if (listener != null) {
                listener.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                if (listener != null) {
                    listener.onFailure(error.toString(), message);
                }
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                if (listener != null) {
                    listener.onImpression();
                }
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                if (listener != null) {
                    listener.onOpen();
                }
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                    if (listener != null) {
                        listener.onReward();
                    }
                }
                if (listener != null) {
                    listener.onDismissed();
                    listener.onClose();
                }
            }
        };

        UnityAdsShowOptions options = new UnityAdsShowOptions();
        options.setObjectId(objectId);
        UnityAds.show(activity, requestId, options, showListener);
    }

}
