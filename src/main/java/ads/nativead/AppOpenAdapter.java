package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.StringDecoder;

import java.util.Map;

import app.ads.core2.AppMonitor;
import ad.cache.LoadCallback;
import app.config.NetworkConfig;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import app.ui.base.ActivityComponent;
import app.ads.sdk.mediation.bidding.loader.FullScreenPresenter;

public final class AppOpenAdapter extends ActivityComponent {
    public int orientation;
    public String adUnitId = "";

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public FullScreenContentCallback contentCallback;
    public volatile String cachedResponseId;
    public volatile String cachedAdInfo;

    static {
        // Evaluated once when the class is loaded; the result is not kept.
        StringDecoder.PreferenceKey("");
    }

    @Override
    public final String getAction() {
        return MobileAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public final String getLabel() {
        return adUnitId;
    }

    @Override
    public final String getScreen() {
        return MobileAdsManager.getInstance().getAdapterName();
    }

    @Override
    public final String getReferrer() {
        if (appOpenAd == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedResponseId)) {
            cachedResponseId = AdManager.getInstance().getAdapterName(appOpenAd.getResponseInfo());
        }
        return cachedResponseId;
    }

    @Override
    public final String getVersion() {
        if (appOpenAd == null) {
            return null;
        }
        if (TextUtils.isEmpty(cachedAdInfo)) {
            this.cachedAdInfo = AdManager.getInstance().getCredentialValue(adUnitId, appOpenAd.getResponseInfo());
        }
        return cachedAdInfo;
    }

    @Override
    public final boolean isEnabled() {
        return appOpenAd != null;
    }

    @Override
    public final void fillParams(Map<String, Object> params) {
        adUnitId = (String) params.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
            return;
        }

        orientation = -1;
        try {
            String value = (String) params.get(StringDecoder.PreferenceKey(""));
            if (value != null) {
                orientation = Integer.parseInt(value);
            }
        } catch (Throwable th) {
            //do nothing
        }
        if (orientation != AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT && orientation != AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE) {
            orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        }

        MobileAdsManager.getInstance().initializeIfNeeded();

        Context context = AppMonitor.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppMonitor.getContext();
        }
        if (context == null) {
            if (observer != null) {
                ((LoadCallback) observer).onError(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            }
        } else {
            loadCallback = new AppOpenLoadCallback(this);

            AdRequest request = new AdRequest.Builder()
                    .setHttpTimeoutMillis(NetworkConfig.getInstance().getFetchTimeout())
                    .build();
            Context loadContext = context;
            AppMonitor.getInstance().runOnMainThread(() -> AppMonitor.getInstance().runOnMainThread(() -> AppOpenAd.load(loadContext, adUnitId, request, orientation, loadCallback)));
            dispatch();
        }
    }

    @Override
    public final void start() {
        loadCallback = null;
        contentCallback = null;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(null);
            appOpenAd.setOnPaidEventListener(null);
        }
        appOpenAd = null;
    }

    @Override
    public final void show(Activity activity) {
        if (appOpenAd == null || activity == null) {
            if (delegate != null) {
                ((FullScreenPresenter) delegate).onError(EventTypes.create(StringDecoder.PreferenceKey("")));
            }
        } else {
            this.contentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (delegate != null) {
                        ((FullScreenPresenter) delegate).onShown();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (delegate != null) {
                        ((FullScreenPresenter) delegate).onDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (delegate != null) {
                        EventParams spamError = new EventParams(String.valueOf(adError.getCode()), adError.getMessage());
                        ((FullScreenPresenter) delegate).onError(spamError);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (delegate != null) {
                                ((FullScreenPresenter) delegate).onImpression();
                            }
                        }
                    }, 500);
                }
            };
            appOpenAd.setFullScreenContentCallback(contentCallback);
            appOpenAd.show(activity);
        }
    }
}
