package app.ads.applovin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.ads.base.RewardedAd2;
import app.cache.model.DetailedItem;
import app.cache2.ActivityTracker;
import app.ads.interstitial2.InterstitialAdController;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.StringDecoder;

/**
 * AppLovin 激励视频广告适配器
 */
@SuppressLint("LongLogTag")
public class AppLovinIncentivizedAdapter extends RewardedAd2 {

    private static final String TAG = StringDecoder.decode("");

    public volatile AppLovinIncentivizedInterstitial incentivizedAd;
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
        if (incentivizedAd != null && context != null && isReady()) {
            AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
                    if (listener != null) {
                        ((InterstitialAdController) listener).onDismissed();
                    }
                    map.containsKey(StringDecoder.decode(""));
                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

                }
            };
            
            AppLovinAdVideoPlaybackListener playbackListener = new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                    if (listener != null) {
                        ((InterstitialAdController) listener).onImpression();
                    }
                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                    if (b && listener != null) {
                        ((InterstitialAdController) listener).onReward();
                    }
                }
            };
            
            AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    if (listener != null) {
                        ((InterstitialAdController) listener).onImpression();
                    }
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    if (listener != null) {
                        ((InterstitialAdController) listener).onClose();
                    }
                }
            };
            
            AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    if (listener != null) {
                        ((InterstitialAdController) listener).onOpen();
                    }
                }
            };
            
            if (loadedAd == null) {
                incentivizedAd.show(context, rewardListener, playbackListener, displayListener, clickListener);
            } else {
                incentivizedAd.show(loadedAd, context, rewardListener, playbackListener, displayListener, clickListener);
            }
        } else if (incentivizedAd == null || context == null) {
            if (listener != null) {
                ((InterstitialAdController) listener).onFailure(StringDecoder.decode(""), AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")).value);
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
                if (context == null) {
                    if (config != null) {
                        ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }
                
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(context);
                incentivizedAd = AppLovinIncentivizedInterstitial.create(requestId, appLovinSdk);
                
                if (adInfo != null && !TextUtils.isEmpty(adInfo.language)) {
                    AppLovinAdService appLovinAdService = appLovinSdk.getAdService();
                    appLovinAdService.loadNextAdForAdToken(adInfo.language, new IncentivizedTokenLoadListener(AppLovinIncentivizedAdapter.this));
                } else {
                    incentivizedAd.preload(new IncentivizedPreloadListener(AppLovinIncentivizedAdapter.this));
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
        if (incentivizedAd != null) {
            incentivizedAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return incentivizedAd != null && (incentivizedAd.isAdReadyToDisplay() || loadedAd != null);
    }

    @Override
    public String getPlacement() {
        return AppLovinSdkWrapper.getInstance().getVersion();
    }
}
