package app.ads.applovin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.ads.activity.ActivityAd;
import app.ads.activity2.AdEventListener;
import app.cache.model.DetailedItem;
import app.cache2.ActivityTracker;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.ads.session.AdSessionListener;
import app.StringDecoder;

/**
 * AppLovin Interstitial Ad 适配器
 */
@SuppressLint("LongLogTag")
public class AppLovinInterstitialAdapter extends ActivityAd {

    private static final String TAG = StringDecoder.decode("");

    public volatile AppLovinInterstitialAdDialog interstitialAdDialog;
    public volatile AppLovinAd loadedAd;

    @Override
    public String getFormat() {
        return AppLovinSdkWrapper.getInstance().getFormatName();
    }

    @Override
    public String getSourceName() {
        return AppLovinSdkWrapper.getInstance().getAdFormat();
    }

    @Override
    public void onActivityReady(Activity context) {
        if (interstitialAdDialog != null && context != null && isReady()) {
            interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    if (adTracker != null) {
                        adTracker.onShow();
                    }
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    if (adTracker != null) {
                        adTracker.onClose();
                    }
                }
            });
            
            interstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    if (adTracker != null) {
                        adTracker.onDismiss();
                    }
                }
            });
            
            interstitialAdDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                    if(adTracker != null && adTracker.ad != null) {
                        AdEventListener adContainer = adTracker.listener;
                        if(adContainer != null) {
                            AdSessionListener listener = (AdSessionListener) adContainer;
                            if(listener.owner.ad != null) {
                                listener.owner.ad.onPlayback();
                            }
                        }
                    }
                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                    if (adTracker != null) {
                        adTracker.onClick();
                    }
                }
            });
            
            interstitialAdDialog.showAndRender(loadedAd);
        } else if (interstitialAdDialog == null || context == null) {
            if (adTracker != null) {
                adTracker.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
            }
        }
    }

    @Override
    public void applyExtras(Map<String, Object> params) {
        if (TextUtils.isEmpty(requestId)) {
            if (config != null) {
                ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        
        if (params != null && params.containsKey(StringDecoder.decode(""))) {
            Object extra = params.get(StringDecoder.decode(""));
            if (extra != null) {
                adInfo = (DetailedItem) extra;
            }
        }

        AppLovinSdkWrapper.getInstance().onRequestInfo(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                final Activity currContext = ActivityTracker.getInstance().getCurrentActivity();
                Context context = (currContext == null) ? ActivityTracker.getAppContext() : currContext;
                if (!(context instanceof Activity)) {
                    if (config != null) {
                        ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }
                
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(context);
                interstitialAdDialog = AppLovinInterstitialAd.create(appLovinSdk, context);
                InterstitialAdLoadListener adLoadListener = new InterstitialAdLoadListener(AppLovinInterstitialAdapter.this);
                
                if (adInfo != null && !TextUtils.isEmpty(adInfo.language)) {
                    AppLovinAdService appLovinAdService = appLovinSdk.getAdService();
                    appLovinAdService.loadNextAdForAdToken(adInfo.language, adLoadListener);
                } else {
                    AppLovinAdService appLovinAdService = appLovinSdk.getAdService();
                    appLovinAdService.loadNextAdForZoneId(requestId, adLoadListener);
                }
            }

            @Override
            public void onFailed(String message) {
                if (config != null) {
                    ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public void prepare() {
        if (interstitialAdDialog != null) {
            interstitialAdDialog.setAdLoadListener(null);
            interstitialAdDialog.setAdDisplayListener(null);
            interstitialAdDialog.setAdClickListener(null);
            interstitialAdDialog.setAdVideoPlaybackListener(null);
            interstitialAdDialog = null;
        }
    }

    @Override
    public boolean isReady() {
        return interstitialAdDialog != null && loadedAd != null;
    }

    @Override
    public String getPlacement() {
        return AppLovinSdkWrapper.getInstance().getVersion();
    }
}
