package ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.listener.AdInteractionListener;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;
import app.StringDecoder;
import app.text.helpers.StringHelper;
import app.ui.activity.ActivityTask;

import java.util.Map;

@SuppressLint("LongLogTag")
public class AppOpenAdapter extends ActivityTask {

    public volatile AppOpenAd appOpenAd;
    public volatile FullScreenContentCallback fullScreenCallback;

    public volatile AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public int orientation;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (fetchCallback != null) {
                ((AdInteractionListener.Adapter) fetchCallback).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        orientation = -1;
        try {
            Object object = extras.get(StringDecoder.decode(""));
            if (object != null) {
                orientation = Integer.parseInt((String) object);
            }
        } catch (Throwable e) {
        }
        if (orientation != 1 && orientation != 2) {
            orientation = 1;
        }
        AdMobInitializer.getInstance().initialize(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getApplicationContext();
                }
                if (context == null) {
                    if (fetchCallback != null) {
                        ((AdInteractionListener.Adapter) fetchCallback).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }
                loadCallback = new AppOpenLoadCallback(AppOpenAdapter.this);
                AdRequest request = StringHelper.buildAdRequest();
                Context finalContext = context;
                ActivityTracker.getInstance().runOnMainThread(
                        () -> loadAppOpenAd(finalContext, request)
                );
            }

            @Override
            public void onFailed(String m) {
                if (fetchCallback != null) {
                    ((AdInteractionListener.Adapter) fetchCallback).onFailure(StringDecoder.decode(""), m);
                }
            }
        });
    }

    public void loadAppOpenAd(Context context, final AdRequest request) {
        ActivityTracker.getInstance().runOnMainThread(
                () -> AppOpenAd.load(context, requestId, request, orientation, loadCallback)
        );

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
    public boolean isReady() {
        return appOpenAd != null;
    }

    @Override
    public void destroy() {
        loadCallback = null;
        fullScreenCallback = null;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(null);
            appOpenAd.setOnPaidEventListener(null);
            appOpenAd = null;
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        if (appOpenAd != null && activity != null) {
            fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (controller != null) {
                        controller.onDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (controller != null) {
                        controller.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), "" + adError.getCode(), adError.getMessage()));
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    if (controller != null) {
                        controller.onShown();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (controller != null) {
                        controller.onAdClicked();
                    }
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);
        } else {
            if (controller != null) {
                controller.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
            }
        }
    }
}
