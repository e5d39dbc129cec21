package app.ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import util.ads.request.BuildAdRequestHelper;
import app.StringDecoder;

import java.util.Map;

import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;
import app.ui.activity.ActivityTask;

@SuppressLint("LongLogTag")
public class AppOpenAdapter extends ActivityTask {

    static {
        StringDecoder.decode("");
    }

    public volatile AppOpenAd appOpenAd = null;

    public volatile AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public volatile FullScreenContentCallback fullScreenCallback;
    public int orientation;

    @Override
    public String getPlacement() {
        AdsSdkManager.getInstance();
        return "";
    }

    @Override
    public String getFormat() {
        return AdsSdkManager.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return AdsSdkManager.getInstance().getAdFormat();
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        this.orientation = -1;
        try {
            if (extras != null) {
                Object value = extras.get(StringDecoder.decode(""));
                if (value != null) {
                    this.orientation = Integer.parseInt((String) value);
                }
            }
        } catch (Throwable ignored) {
        }
        if (this.orientation != Configuration.ORIENTATION_PORTRAIT
                && this.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            this.orientation = Configuration.ORIENTATION_PORTRAIT;
        }

        AdsSdkManager.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (context == null) {
                    if (callback != null) {
                        ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }

                loadCallback = new AppOpenLoadCallback(AppOpenAdapter.this);
                AdRequest request = BuildAdRequestHelper.build();
                Context activity = context;
                ActivityTracker.getInstance().runOnMainThread(() -> loadAd(activity, request));
            }

            @Override
            public void onFailed(String errorMessage) {
                if (callback != null) {
                    ((AdInteractionListenerAdapter) callback).onResult(StringDecoder.decode(""), errorMessage);
                }
            }
        });
    }

    public void loadAd(Context context, AdRequest request) {
        AppOpenAd.load(context, requestId, request, orientation, loadCallback);
    }

    @Override
    public boolean isReady() {
        return appOpenAd != null;
    }

    @Override
    public void prepare() {
        loadCallback = null;
        fullScreenCallback = null;

        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
            ad.setOnPaidEventListener(null);
        }
        appOpenAd = null;
    }

    @Override
    public void bindActivity(Activity activity) {
        if (appOpenAd != null && activity != null) {
            fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (controller != null) {
                        controller.onDismiss();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (controller != null) {
                        controller.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), adError.getCode() + "", adError.getMessage()));
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    if (controller != null) {
                        controller.onShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (controller != null) {
                        controller.onClick();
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
